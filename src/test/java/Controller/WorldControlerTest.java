/*
 * Rebuilds the game state before each test the way Laberinto.comezarXogo does, then drives
 * WorldControler.update in fixed 1/60 s steps and checks walking, turning, wall collision, ghost
 * patrol and combat, key and door, portals, timeout and pause through the character and world
 * state. Static flags such as PantallaXogo.pause and gameOver are shared between tests, so
 * novaPartida resets them each time.
 */
package Controller;

import static org.junit.Assert.*;

import Controller.WorldControler.Keys;
import Modelos.Enemigo;
import Modelos.Mundo;
import Modelos.Personaje;
import Modelos.Sonido;
import Modelos.Utiles;
import Pantallas.PantallaXogo;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.math.Vector3;
import com.me.laberinto.Laberinto;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Xoga o mundo sen ventá, como o xunta PantallaXogo.show.*/
public class WorldControlerTest {
	/**
	 * One frame at 60 fps, so 60 frames make one second.
	 */
	private static final float DELTA = 1 / 60f;
	private Mundo mundo;
	private WorldControler controller;
	private Personaje personaje;

	@BeforeClass
	public static void iniciarGdx() {
		// The headless backend sets up the Gdx globals without opening a window.
		new HeadlessApplication(new ApplicationAdapter() {});
		new Sonido();
	}

	/** Como Laberinto ao empezar unha partida: controis, estado estático e un Mundo novo.*/
	@Before
	public void novaPartida() {
		WorldControler.inicializarControles();
		// A null game is passed because only inicializarJuego's reset of the static state is used.
		PantallaXogo pantallaXogo = new PantallaXogo(null);
		pantallaXogo.inicializarJuego();
		// Cleared explicitly so that a test that paused cannot freeze update in the tests after
		// it.
		PantallaXogo.pause = false;
		mundo = new Mundo();
		controller = new WorldControler(pantallaXogo, mundo);
		personaje = mundo.getPersonaje();
		// One frame, so every test starts from a world that has already been updated once.
		xogar(1);
	}

	private void xogar(int fotogramas) {
		for (int i = 0; i < fotogramas; i++) controller.update(DELTA);
	}

	private void colocar(float x, float z) {
		personaje.setPosicion(new Vector3(x, 0, z));
	}

	@Test
	public void caminharAtrasEParar() {
		controller.presionaTecla(Keys.CAMINHAR);
		xogar(60);
		// After one second forward the speed has reached 5, x stays at -0.5 and z has dropped
		// below -6.
		assertEquals(5, personaje.getVelocidade(), 0);
		assertEquals(-0.5f, personaje.getPosicion().x, 0.001f);
		assertTrue(personaje.getPosicion().z < -6);

		controller.liberaTecla(Keys.CAMINHAR);
		controller.presionaTecla(Keys.PARAR);
		// Eleven frames of PARAR are enough to bring the speed from 5 to 0.
		xogar(11);
		assertEquals(0, personaje.getVelocidade(), 0);
		float z = personaje.getPosicion().z;
		xogar(5);
		assertEquals(z, personaje.getPosicion().z, 0);

		controller.liberaTecla(Keys.PARAR);
		controller.presionaTecla(Keys.CAMINHAR_ATRAS);
		xogar(10);
		assertTrue(personaje.getPosicion().z > z);
	}

	@Test
	public void xirarEsquerdaEDereita() {
		controller.presionaTecla(Keys.XIRAR_ESQUERDA);
		xogar(30);
		controller.liberaTecla(Keys.XIRAR_ESQUERDA);
		xogar(1);
		float angulo = personaje.getAngulo_rotacion().y;
		assertEquals(50, angulo, 2);
		assertTrue(personaje.getDireccion().x < 0);
		xogar(10);
		assertEquals(angulo, personaje.getAngulo_rotacion().y, 0);

		controller.presionaTecla(Keys.XIRAR_DEREITA);
		xogar(60);
		assertTrue(personaje.getDireccion().x > 0);
	}

	@Test
	public void chocarCoMuroNonOAtravesa() {
		// Mirando a +x, cara ao muro lateral de x 2.
		personaje.getAngulo_rotacion().y = -90;
		controller.presionaTecla(Keys.CAMINHAR);
		xogar(20);
		controller.liberaTecla(Keys.CAMINHAR);
		float maximoX = -10;
		for (int i = 0; i < 120 && personaje.getVelocidade() > 0; i++) {
			xogar(1);
			maximoX = Math.max(maximoX, personaje.getPosicion().x);
		}
		// Hitting the wall leaves the speed at -1 instead of 0, so the character backs off: x
		// stays under 1.5 and over the next 30 frames falls more than 0.3 below its peak.
		assertEquals(-1, personaje.getVelocidade(), 0);
		assertTrue(maximoX < 1.5f);
		xogar(30);
		assertTrue(personaje.getPosicion().x < maximoX - 0.3f);
	}

	@Test
	public void fantasmasPatrullanEMorren() {
		float minimo = 0, maximo = 0;
		for (int i = 0; i < 600; i++) {
			xogar(1);
			float x = mundo.getEnemigo().first().getPosicion().x;
			minimo = Math.min(minimo, x);
			maximo = Math.max(maximo, x);
		}
		// Over 600 frames the first ghost patrols between x -3 and 3.
		assertEquals(-3, minimo, 0.05f);
		assertEquals(3, maximo, 0.05f);

		// Tocado sen atacar: o personaxe volve ao comezo.
		Enemigo fantasma = mundo.getEnemigo().first();
		colocar(fantasma.getPosicion().x, fantasma.getPosicion().z + 1);
		xogar(1);
		// Touching a ghost without attacking sends the character back to the start at (0, 0, -4).
		assertEquals(new Vector3(0, 0, -4), personaje.getPosicion());
		assertEquals(2, mundo.getEnemigo().size);

		// Tocado atacando: o fantasma desaparece e cóntase.
		controller.presionaTecla(Keys.ACCION);
		xogar(1);
		colocar(fantasma.getPosicion().x, fantasma.getPosicion().z + 1);
		xogar(1);
		assertEquals(1, mundo.getEnemigo().size);
		assertFalse(mundo.getEnemigo().contains(fantasma, true));
		assertEquals(1, personaje.enemigosMatados);
	}

	@Test
	public void chaveAbrePortaEGanase() {
		// At the door without the key, ACCION neither opens it nor ends the game.
		colocar(-30.5f, -41.5f);
		controller.presionaTecla(Keys.ACCION);
		xogar(2);
		assertFalse(Utiles.portaAberta);
		assertFalse(PantallaXogo.gameOver);

		// Standing at this spot picks up the key.
		colocar(-0.5f, -25);
		xogar(1);
		assertTrue(personaje.tenChave);

		colocar(-30.5f, -41.5f);
		xogar(2);
		assertTrue(Utiles.portaAberta);
		assertTrue(PantallaXogo.gameOver);
		assertTrue(Laberinto.ganador);

		// Unha partida nova empeza de cero.
		novaPartida();
		assertEquals(6000, Mundo.tiempo, 1);
		assertFalse(Utiles.portaAberta);
		assertFalse(PantallaXogo.gameOver);
		assertFalse(Laberinto.ganador);
	}

	@Test
	public void portais() {
		controller.presionaTecla(Keys.CAMINHAR_ATRAS);
		// Walking backwards from the start ends exactly 2 in x and 1 below portal 2.
		Vector3 destino = mundo.getPortal2().getPosicion().cpy().add(2, -1, 0);
		for (int i = 0; i < 120 && !personaje.getPosicion().equals(destino); i++) xogar(1);
		assertEquals(destino, personaje.getPosicion());

		controller.liberaTecla(Keys.CAMINHAR_ATRAS);
		// Stepping onto the portal at (-28.3, -41.5) moves the character to (0, 0, -2).
		colocar(-28.3f, -41.5f);
		xogar(1);
		assertEquals(new Vector3(0, 0, -2), personaje.getPosicion());
	}

	@Test
	public void perdeseCandoAcabaOTempo() {
		// With tiempo 3 the game survives one frame and is lost on the second.
		Mundo.tiempo = 3;
		xogar(1);
		assertFalse(PantallaXogo.gameOver);
		xogar(1);
		assertTrue(PantallaXogo.gameOver);
		assertFalse(Laberinto.ganador);
	}

	@Test
	public void pausa() {
		controller.presionaTecla(Keys.PAUSA);
		xogar(1);
		assertTrue(PantallaXogo.pause);
	}
}
