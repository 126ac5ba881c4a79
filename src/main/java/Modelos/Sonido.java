package Modelos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/** Clase que controla os sons do xogo.*/
public class Sonido {
	/* Sons do xogo*/
	public static Sound dolor;
	public static Sound chave;
	public static Sound ataque;
	public static Sound fant;
	/* Músicas do xogo*/
	public static  Music musicafondo;
	public static  Music respiracion;
	
	/** Construtor*/
	public Sonido(){
		dolor=Gdx.audio.newSound(Gdx.files.internal("recursos/sonidos/dolor.mp3"));
		chave=Gdx.audio.newSound(Gdx.files.internal("recursos/sonidos/moneda.mp3"));
		ataque=Gdx.audio.newSound(Gdx.files.internal("recursos/sonidos/ataque.mp3"));
		musicafondo=Gdx.audio.newMusic(Gdx.files.internal("recursos/sonidos/fondo.mp3"));
		respiracion = Gdx.audio.newMusic(Gdx.files.internal("recursos/sonidos/respiracion.mp3"));
		fant=Gdx.audio.newSound(Gdx.files.internal("recursos/sonidos/fant.mp3"));
		// Both tracks loop until they are stopped or paused. Volume runs from 0 to 1, so the
		// breathing plays at half volume and the background music at 0.3.
		respiracion.setVolume(0.5f);
		respiracion.setLooping(true);
		musicafondo.setVolume(0.3f);
		musicafondo.setLooping(true);
	}
	/** Método que reproduce a música de fondo*/
	public static void playMusica(){
		// Requires a Sonido to have been constructed first, because the constructor is what
		// assigns the static fields, and musicafondo is null until then.
		musicafondo.play();
	}
	/**Método que para a música de fondo*/
	public static void stopMusica(){
		// Pausing, rather than stopping, lets a later playMusica continue from the same point.
		musicafondo.pause();
	}
	/** Libera a música e os sons*/
	public static void dispose(){
		musicafondo.dispose();
		respiracion.dispose();
		dolor.dispose();
		chave.dispose();
		ataque.dispose();
		fant.dispose();
	}
}
