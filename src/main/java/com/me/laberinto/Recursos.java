/*
 * Static holder of the game textures, each loaded from recursos/<name>.png as an internal file.
 * inicializarTexturas must run before any field is read, as Laberinto.create does; until then
 * every field is null.
 */
package com.me.laberinto;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

/** Clase que carga as texturas do xogo.*/
public class Recursos {
	/* Pantalla de pausa e os seus botóns*/
	public static Texture P_pausa;
	public static Texture continuar;
	public static Texture salir;
	/* Botóns da pantalla do xogo*/
	public static Texture adiante;
	public static Texture atras;
	public static Texture dereita;
	public static Texture esquerda;
	public static Texture accion;
	public static Texture pausa;
	/* Imaxes do fin do xogo*/
	public static Texture ganado;
	public static Texture perdido;

	/** Carga (ou volve cargar) todas as texturas*/
	public static void inicializarTexturas() {
		P_pausa = cargar("P_pausa");
		continuar = cargar("continuar");
		salir = cargar("salir");
		adiante = cargar("adiante");
		atras = cargar("atras");
		dereita = cargar("dereita");
		esquerda = cargar("esquerda");
		accion = cargar("accion");
		pausa = cargar("pausa");
		ganado = cargar("ganado");
		perdido = cargar("perdido");
	}

	private static Texture cargar(String nome) {
		// For example, "pausa" loads recursos/pausa.png.
		return new Texture(Gdx.files.internal("recursos/" + nome + ".png"));
	}
}
