/*
 * The in-game screen, which also takes keyboard and touch input. show builds a new Mundo, or
 * restores the one hide saved when coming back from pause, then creates the renderer and
 * controller for it. Key and touch events become WorldControler presses and releases, with the
 * touch buttons laid out as rectangles in resize. Each frame render draws, updates the controller,
 * then checks the static pause and gameOver flags to switch to the pause or game-over screen.
 */
package Pantallas;

import Controller.WorldControler;

import Modelos.Mundo;
import Modelos.Personaje;
import Modelos.Sonido;
import Modelos.Utiles;

import Renderer.WorldRenderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.me.laberinto.Laberinto;
import com.me.laberinto.Recursos;

public class PantallaXogo implements Screen, InputProcessor {

	private Mundo mundo;
	private Mundo mundo2;
	WorldRenderer renderer;
	/**
	 * Static so acabarJuego can set it from anywhere; comprobarFinJuego reads it on every frame.
	 */
	public static boolean gameOver;
	Laberinto labe;
	Personaje personaje;
	/**
	 * Set to true by Pause.show; show reads it to reuse mundo2 instead of building a new world,
	 * then clears it.
	 */
	public static boolean pantallaPausa=false;
	WorldControler controller;

	/**
	 * When true, the next render's comprobarPausa opens the pause screen and clears it, so it acts
	 * once.
	 */
	public static boolean pause=false;
	/**
	 * One circle reused for every hit test: radius 0.25 on a press, 2 on a release.
	 */
	Circle pulsa = new Circle();
	/**
	 * Built in resize in camera units, so touchDown and touchUp need resize to have run first.
	 */
	Rectangle adiante;
	Rectangle pausa;
	Rectangle atras;
	Rectangle dereita;
	Rectangle esquerda;
	Rectangle accion;
	/* Where each pointer last pressed, so that its release matches its press*/
	Vector3[] toques = new Vector3[20];

	

	
	public PantallaXogo(Laberinto game) {
		labe=game;
	}

	/**Metodo que acaba o xogo*/
	public static void acabarJuego(boolean gannhadorjugador) {
		// Only raises the flag; the screen changes on the next render, when comprobarFinJuego sees
		// it.
		gameOver=true;
		Sonido.respiracion.stop();
		Laberinto.ganador = gannhadorjugador;
	}	

	/**Método que inicializa o xogo*/
	public void inicializarJuego() {
		// Resets shared static state so a new game starts with the full Mundo.tiempo of 6000, no
		// winner and the door closed.
		gameOver=false;
		Mundo.tiempo=6000;	
		Laberinto.ganador = false;
		Utiles.portaAberta=false;
		
	}
	
	/**Método que comproba se acabo o xogo*/
	private void comprobarFinJuego() {
		if(gameOver){
			labe.setScreen(labe.gameover);		
		}
	}
	
	@Override
	public void render(float delta) {
		// Draws before the update, so each frame shows the state from the previous update; the
		// screen switches come last.
		renderer.render();
		controller.update(delta);
		comprobarPausa();
		comprobarFinJuego();
		
		
	}

	@Override
	public void resize(int width, int height) {
		renderer.resize(width, height);
		// Left buttons sit at x=1; right buttons are anchored to the viewport width, e.g. a width
		// of 20 puts them at x=16.
		adiante = new Rectangle(1, 11, 3, 3);
		dereita = new Rectangle(renderer.getCamara().viewportWidth-4, 7, 3, 3);
		esquerda = new Rectangle(renderer.getCamara().viewportWidth-4, 11, 3, 3);
		accion = new Rectangle(renderer.getCamara().viewportWidth-4, 1, 2, 2);
		pausa = new Rectangle(1, 1, 2, 2);
		atras = new Rectangle(1, 7, 3, 3);
		
	}

	@Override
	public void show() {
		// Returning from pause keeps the world that hide saved; any other show starts a new Mundo.
		if(!pantallaPausa){
			mundo=new Mundo();
		}else{
			mundo=mundo2;
			pantallaPausa=false;
		}
		renderer = new WorldRenderer(mundo);
		controller = new WorldControler(this,mundo);
		Gdx.input.setInputProcessor(this);
		
	}

	@Override
	public void hide() {
		// Saves the world in mundo2 so a later show after pause can continue it.
		Gdx.input.setInputProcessor(null);
		renderer.dispose();
		mundo2=mundo;	
	}

	@Override
	public void pause() {

		
	}

	@Override
	public void resume() {
		// Reloads the textures through Recursos when the app resumes.
		Recursos.inicializarTexturas();
		
	}

	@Override
	public void dispose() {
		Gdx.input.setInputProcessor(null);
		
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.A) controller.presionaTecla(WorldControler.Keys.ACCION);
		if (keycode == Keys.LEFT) controller.presionaTecla(WorldControler.Keys.XIRAR_ESQUERDA);
		if (keycode == Keys.RIGHT) controller.presionaTecla(WorldControler.Keys.XIRAR_DEREITA);
		// Walking keys pair with PARAR: pressing one releases PARAR and keyUp presses PARAR again.
		if (keycode == Keys.UP){
			controller.presionaTecla(WorldControler.Keys.CAMINHAR);
			controller.liberaTecla(WorldControler.Keys.PARAR);
		}
		if (keycode == Keys.DOWN){
			controller.presionaTecla(WorldControler.Keys.CAMINHAR_ATRAS);
			controller.liberaTecla(WorldControler.Keys.PARAR);
		}

		// Returns false, so the event is not marked as handled.
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		if (keycode == Keys.A) controller.liberaTecla(WorldControler.Keys.ACCION);
		if (keycode == Keys.LEFT) controller.liberaTecla(WorldControler.Keys.XIRAR_ESQUERDA);
		if (keycode == Keys.RIGHT) controller.liberaTecla(WorldControler.Keys.XIRAR_DEREITA);
		if (keycode == Keys.UP){
			controller.liberaTecla(WorldControler.Keys.CAMINHAR);
			controller.presionaTecla(WorldControler.Keys.PARAR);
		}
		if (keycode == Keys.DOWN){
			controller.liberaTecla(WorldControler.Keys.CAMINHAR_ATRAS);		
			controller.presionaTecla(WorldControler.Keys.PARAR);
		}
			
		return false;
	}

	/**Método que comproba e controla a pausa*/
	private void comprobarPausa() {

		if(pause){
			// Resets the controls so keys held when pausing do not stay pressed, and releases
			// PAUSA so it fires only once.
			WorldControler.inicializarControles();
			pause=false;
			controller.liberaTecla(WorldControler.Keys.PAUSA);
			labe.setScreen(labe.pantallaPause);
		}
	}

	@Override
	public boolean keyTyped(char character) {

		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		Vector3 coord = new Vector3(screenX, screenY, 0);

		// Turns screen pixels into the camera units the button rectangles use, with y flipped to
		// point up.
		renderer.getCamara().unproject(coord);
		// Stored per pointer so touchUp can test the press point; pointer must be below 20.
		toques[pointer] = coord;
		// Separate ifs, not else-if, so a tap that overlaps two rectangles presses both keys.
		pulsa.set(coord.x, coord.y, 0.25f);
		if (Intersector.overlaps(pulsa, adiante)){
			controller.presionaTecla(WorldControler.Keys.CAMINHAR);
			controller.liberaTecla(WorldControler.Keys.PARAR);
		}
		if (Intersector.overlaps(pulsa, atras)){
			controller.presionaTecla(WorldControler.Keys.CAMINHAR_ATRAS);
			controller.liberaTecla(WorldControler.Keys.PARAR);
		}
		if (Intersector.overlaps(pulsa, dereita)) controller.presionaTecla(WorldControler.Keys.XIRAR_DEREITA);
		if (Intersector.overlaps(pulsa, esquerda)) controller.presionaTecla(WorldControler.Keys.XIRAR_ESQUERDA);
		if (Intersector.overlaps(pulsa, accion)) controller.presionaTecla(WorldControler.Keys.ACCION);
		if (Intersector.overlaps(pulsa, pausa)) controller.presionaTecla(WorldControler.Keys.PAUSA);
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {

		Vector3 coord = new Vector3(screenX, screenY, 0);

		renderer.getCamara().unproject(coord);
		// A release is checked with a radius of 2 around the point where the same pointer pressed,
		// so a finger that slid off a button before lifting still releases that button's key.
		if (toques[pointer] != null) coord = toques[pointer];
		pulsa.set(coord.x, coord.y, 2f);

		// With radius 2, a press at (2, 9.5) on atras also reaches adiante, which starts at y=11,
		// so both walking keys are released.
		if (Intersector.overlaps(pulsa, dereita))
			controller.liberaTecla(WorldControler.Keys.XIRAR_DEREITA);
		if (Intersector.overlaps(pulsa, esquerda))
			controller.liberaTecla(WorldControler.Keys.XIRAR_ESQUERDA);
		if (Intersector.overlaps(pulsa, accion))
			controller.liberaTecla(WorldControler.Keys.ACCION);
		if (Intersector.overlaps(pulsa, adiante)){
			controller.liberaTecla(WorldControler.Keys.CAMINHAR);
			controller.presionaTecla(WorldControler.Keys.PARAR);
		}
		if (Intersector.overlaps(pulsa, atras)){
			controller.liberaTecla(WorldControler.Keys.CAMINHAR_ATRAS);
			controller.presionaTecla(WorldControler.Keys.PARAR);
		}
		
		
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
	
		return false;
	}

	@Override
	public boolean mouseMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		
		return false;
	}
}
