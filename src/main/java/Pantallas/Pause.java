/*
 * The pause menu, with its own 20 by 20 camera, drawing a background and two buttons. A tap on
 * continuar returns to the game screen; a tap on salir ends the app. show sets
 * PantallaXogo.pantallaPausa so the game screen reuses its world, and the sprite batch lives only
 * between show and hide.
 */
package Pantallas;

import Controller.WorldControler;

import Renderer.WorldRenderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.me.laberinto.Laberinto;
import com.me.laberinto.Recursos;

public class Pause implements Screen, InputProcessor {
	WorldRenderer renderer;
	private SpriteBatch spriteBatch;
	Circle pulsa = new Circle();
	/**
	 * render draws the buttons in these rectangles, so the taps land on the images.
	 */
	Rectangle salir = new Rectangle(10, 10, 2, 3);
	/**
	 * Spans x 6 to 9 and y 10 to 13, so it does not overlap salir, which spans x 10 to 12.
	 */
	Rectangle continuar = new Rectangle(6, 10, 3, 3);
	
	private Laberinto game;
	OrthographicCamera cam;
	WorldControler controller;

	public Pause(Laberinto game) {
		this.game=game;
		// Centered at (10,10), the camera shows 0 to 20 on both axes, which matches the background
		// drawn from (0,0) at viewport size.
		this.cam=new OrthographicCamera(20, 20);
		cam.position.set(10, 10, 0);
		cam.update();
	}

	@Override
	public void render(float delta) {
		// Clears colour and depth before drawing the full-screen background.
		Gdx.gl.glClearColor(0, 0, 0.2f, 0.5f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		spriteBatch.setProjectionMatrix(cam.combined);
		spriteBatch.begin();
		spriteBatch.draw(Recursos.P_pausa, 0, 0, cam.viewportWidth, cam.viewportHeight);
		spriteBatch.draw(Recursos.continuar, continuar.x, continuar.y, continuar.width, continuar.height);
		spriteBatch.draw(Recursos.salir, salir.x, salir.y, salir.width, salir.height);
		spriteBatch.end();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(this);
		// Tells PantallaXogo.show to restore the saved world rather than start a new one.
		PantallaXogo.pantallaPausa=true;
		// Created here and disposed in hide, so render works only while this screen is shown.
		spriteBatch = new SpriteBatch();
	}

	@Override
	public void hide() {
		Gdx.app.log("PausaScreen hide","se cerro la ventana de pause");
		Gdx.input.setInputProcessor(null);
		spriteBatch.dispose();
	}

	@Override
	public void pause() {
		Gdx.app.log("PausaScreen pause","ieaaaaaa");
	}

	@Override
	public void resume() {
		Gdx.app.log("PausaScreen resume","ieaaaaaa");
	}

	@Override
	public void dispose() {
		Gdx.app.log("PausaScreen resume","dispose");
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 coord = new Vector3(screenX, screenY, 0);

		cam.unproject(coord);
		
		// Small radius so a tap counts only where it falls, e.g. (7.5, 11) hits continuar only.
		pulsa.set(coord.x, coord.y, 0.25f);

		Laberinto.imprimirLog(String.valueOf(screenX) + "," + String.valueOf(screenY) );

		// Switching screens runs this screen's hide, then the game screen's show.
		if (Intersector.overlaps(pulsa, continuar))
			game.setScreen(game.pantallaXogo);
		if (Intersector.overlaps(pulsa, salir))
			Gdx.app.exit();
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

}
