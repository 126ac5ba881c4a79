/*
 * Holds the placement of one game object: position and scale vectors kept by reference, rotation
 * angle, direction and axis vectors with fixed defaults, and a brick state number behind a getter
 * and setter. The static portaAberta flag is one door state for the whole game, which abrirPorta
 * sets and PantallaXogo.inicializarJuego clears.
 */
package Modelos;

import Renderer.WorldRenderer;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Utiles {

	private Vector3 posicion;
	private Vector3 escala;
	public Vector3 angulo_rotacion = new Vector3(0, 0, 0);// angulo de rotacion
	public Vector3 direccion = new Vector3(0, 0, -1);//direccion de rotacion
	public Vector3 eixe_rotacion = new Vector3(0, 0, 0);//eixe no que se realiza a rotacion
	
	/**
	 * Static, so every instance sees the same value; it stays true until inicializarJuego puts it
	 * back to false.
	 */
	public static boolean portaAberta=false;
	public int angulo;
	Vector3 posinicial = new Vector3(0, 0, 0); // posicion inicial ata que nos da una posicion
	WorldRenderer renderer;
	
	private Rectangle rectangulo;
	
	public int getEstadoLadrillo() {
		return estadoLadrillo;
	}

	public void setEstadoLadrillo(int estadoLadrillo) {
		this.estadoLadrillo = estadoLadrillo;
	}

	private int estadoLadrillo;
	
	/**
	 * Keeps the caller's vectors themselves, so later changes to them also move or rescale this
	 * object.
	 */
	public Utiles(Vector3 position,Vector3 escala) {
		setPosicion(posinicial);
		this.setEscala(escala);
		this.setPosicion(position);
	}
	
	public static void abrirPorta(){
		portaAberta=true;
	}

	public Vector3 getPosicion() {
		return posicion;
	}

	public void setPosicion(Vector3 posicion) {
		this.posicion = posicion;
	}

	public Vector3 getEscala() {
		return escala;
	}

	public void setEscala(Vector3 escala) {
		this.escala = escala;
	}
}
