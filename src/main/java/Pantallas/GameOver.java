/*
 * Shows the won or lost image stretched over a fixed 20 by 20 camera, and any touch starts a new
 * game through Laberinto.comezarXogo. The sprite batch exists only between show and hide, so
 * render relies on show having run first.
 */
package Pantallas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.laberinto.Laberinto;
import com.me.laberinto.Recursos;

/** Pantalla de fin do xogo: amosa se se gañou ou perdeu; un toque empeza outra partida.*/
public class GameOver extends InputAdapter implements Screen {
	private SpriteBatch spriteBatch;
	private Laberinto game;
	OrthographicCamera cam;

	public GameOver(Laberinto game) {
		this.game=game;
		// Centring the camera at (10, 10) makes the view span 0 to 20 on both axes, so drawing at
		// (0, 0) with the viewport size fills the screen.
		this.cam=new OrthographicCamera(20, 20);
		cam.position.set(10, 10, 0);
		cam.update();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		spriteBatch.setProjectionMatrix(cam.combined);
		spriteBatch.begin();
		// The static Laberinto.ganador picks which image is shown.
		spriteBatch.draw(Laberinto.ganador ? Recursos.ganado : Recursos.perdido, 0, 0, cam.viewportWidth, cam.viewportHeight);
		spriteBatch.end();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(this);
		// A new batch on every show is matched by the dispose in hide.
		spriteBatch = new SpriteBatch();
	}

	@Override
	public void hide() {
		// Clearing the processor stops touches from restarting the game once this screen is left.
		Gdx.input.setInputProcessor(null);
		spriteBatch.dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		game.comezarXogo();
		// Returning false reports the touch as unhandled; comezarXogo has already switched screens
		// by then.
		return false;
	}
}
