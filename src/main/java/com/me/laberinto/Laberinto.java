/*
 * create loads sound and textures, builds the three screens once and starts a game; comezarXogo
 * resets the controls and the game state and then shows the play screen. pause, resume and dispose
 * also stop, restart or free the music through Sonido.
 */
package com.me.laberinto;

import Controller.WorldControler;

import Modelos.Sonido;

import Pantallas.GameOver;
import Pantallas.PantallaXogo;
import Pantallas.Pause;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

/** Clase principal do xogo: carga sons e texturas e cambia entre as pantallas.*/
public class Laberinto extends Game {
	public PantallaXogo pantallaXogo;
	public Pause pantallaPause;
	public GameOver gameover;
	/* Se o xogador gañou a última partida*/
	public static boolean ganador;

	@Override
	public void create() {
		// The instance is discarded; only its constructor is needed, and it runs before any static
		// Sonido member below is used.
		new Sonido();
		Recursos.inicializarTexturas();
		pantallaXogo = new PantallaXogo(this);
		pantallaPause = new Pause(this);
		gameover = new GameOver(this);
		Sonido.playMusica();
		comezarXogo();
	}

	/** Empeza unha partida nova*/
	public void comezarXogo() {
		// Resets the controls and then the game state before setScreen, so the play screen starts
		// fresh; GameOver calls this on a touch.
		WorldControler.inicializarControles();
		pantallaXogo.inicializarJuego();
		Sonido.respiracion.play();
		setScreen(pantallaXogo);
	}

	@Override
	public void pause() {
		super.pause();
		Sonido.stopMusica();
	}

	@Override
	public void resume() {
		super.resume();
		Sonido.playMusica();
	}

	@Override
	public void dispose() {
		super.dispose();
		Sonido.dispose();
	}

	public static void imprimirLog(String mensaxe) {
		Gdx.app.log("Laberinto", mensaxe);
	}
}
