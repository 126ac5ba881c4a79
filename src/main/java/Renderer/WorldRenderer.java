/*
 * Draws each frame in two passes: a first-person 3D pass through a perspective camera placed at
 * the character's position and facing, then a 2D overlay of control buttons and a time and kill
 * counter through a fixed 20 by 20 orthographic camera. Every wall, ghost, key, door and portal
 * reuses one unit box per colour, moved and scaled just before it is rendered. The Mundo is only
 * read, never changed. resize touches only the 3D viewport, so the overlay always stretches the
 * same 20 units over the window.
 */
package Renderer;

import Modelos.Enemigo;
import Modelos.Mundo;
import Modelos.Muro;
import Modelos.Personaje;
import Modelos.Utiles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;
import com.badlogic.gdx.math.Vector3;
import com.me.laberinto.Recursos;

/** Debuxa o labirinto en 3D e enriba os botóns e o texto.*/
public class WorldRenderer {
	/* Os obxectos (chave, porta, portais) son caixas do tamaño da súa escala por este factor*/
	private static final float TAMANHO_OBXECTOS = 5;

	private Mundo mundo;
	private PerspectiveCamera camara3d;
	private OrthographicCamera camara;
	private ModelBatch modelBatch = new ModelBatch();
	private Environment entorno = new Environment();
	private SpriteBatch spriteBatch = new SpriteBatch();
	private BitmapFont fonte = new BitmapFont();
	/* Caixas de lado 1 que se colocan e escalan para cada obxecto*/
	private ModelInstance muro, fantasma, chave, porta, portal, bara;

	public WorldRenderer(Mundo mundo) {
		this.mundo = mundo;
		camara3d = new PerspectiveCamera(67, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		camara3d.near = 0.1f;
		camara3d.far = 100;
		// Como a de Pause: 20 por 20 unidades calquera que sexa a ventá.
		camara = new OrthographicCamera();
		// y points up with the origin at the bottom left, so the button rectangles below are
		// placed in 0 to 20 units.
		camara.setToOrtho(false, 20, 20);
		entorno.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.4f, 0.4f, 0.4f, 1));
		entorno.add(new DirectionalLight().set(0.8f, 0.8f, 0.8f, -1, -0.8f, -0.2f));
		muro = caixa(Color.GRAY);
		fantasma = caixa(Color.WHITE);
		chave = caixa(Color.YELLOW);
		porta = caixa(Color.BROWN);
		portal = caixa(Color.CYAN);
		bara = caixa(Color.ORANGE);
		// Scale 0.05 shrinks the default font to fit the 20-unit overlay space.
		fonte.getData().setScale(0.05f);
		// Rounding positions to whole units would move text by a large step in a 20-unit view.
		fonte.setUseIntegerPositions(false);
	}

	private ModelInstance caixa(Color cor) {
		return new ModelInstance(new ModelBuilder().createBox(1, 1, 1,
				new Material(ColorAttribute.createDiffuse(cor)), Usage.Position | Usage.Normal));
	}

	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		Personaje personaje = mundo.getPersonaje();
		// The eye sits at the character's position, giving a first-person view.
		camara3d.position.set(personaje.getPosicion());
		camara3d.direction.set(personaje.getDireccion());
		camara3d.update();

		modelBatch.begin(camara3d);
		for (Muro m : mundo.getMuros()) debuxar(muro, m.getPosicion(), m.getEscala());
		for (Muro m : mundo.getMuros2()) debuxar(muro, m.getPosicion(), m.getEscala());
		for (Enemigo enem : mundo.getEnemigo()) debuxar(fantasma, enem.getPosicion(), enem.getEscala());
		debuxarObxecto(chave, mundo.getChave());
		debuxarObxecto(porta, mundo.getPorta());
		debuxarObxecto(portal, mundo.getPortal1());
		debuxarObxecto(portal, mundo.getPortal2());
		// A bara vai diante da vista e xira angulo graos cara adiante mentres se ataca.
		bara.transform.setToTranslation(personaje.getPosicion())
				.rotate(Vector3.Y, personaje.getAngulo_rotacion().y)
				.translate(0.4f, -0.4f, -1)
				.rotate(Vector3.X, personaje.ataque ? -mundo.getBara().angulo : 0)
				.scale(0.1f, mundo.getBara().getEscala().y, 0.1f);
		// The chain applies right to left on the box: it is scaled, tilted, offset by (0.4, -0.4,
		// -1) in the yawed frame and then moved to the character, so the offset turns with the
		// character.
		modelBatch.render(bara, entorno);
		modelBatch.end();

		spriteBatch.setProjectionMatrix(camara.combined);
		spriteBatch.begin();
		// Right-hand buttons start 4 units from the right edge, i.e. at x 16.
		float dereita = camara.viewportWidth - 4;
		spriteBatch.draw(Recursos.adiante, 1, 11, 3, 3);
		spriteBatch.draw(Recursos.atras, 1, 7, 3, 3);
		spriteBatch.draw(Recursos.pausa, 1, 1, 2, 2);
		spriteBatch.draw(Recursos.dereita, dereita, 7, 3, 3);
		spriteBatch.draw(Recursos.esquerda, dereita, 11, 3, 3);
		spriteBatch.draw(Recursos.accion, dereita, 1, 2, 2);
		// Placed at x 5, y 19, near the top of the 20-unit overlay.
		fonte.draw(spriteBatch, "Tempo: " + Mundo.tiempo + "   Fantasmas: " + personaje.enemigosMatados, 5, 19);
		spriteBatch.end();
	}

	private void debuxarObxecto(ModelInstance instancia, Utiles obxecto) {
		// cpy keeps the object's own escala unchanged by the multiplication.
		debuxar(instancia, obxecto.getPosicion(), obxecto.getEscala().cpy().scl(TAMANHO_OBXECTOS));
	}

	private void debuxar(ModelInstance instancia, Vector3 posicion, Vector3 escala) {
		// This replaces the whole transform, so nothing from the previously drawn object carries
		// over.
		instancia.transform.setToTranslationAndScaling(posicion, escala);
		modelBatch.render(instancia, entorno);
	}

	public void resize(int width, int height) {
		// The new size takes effect at the camara3d.update call in the next render.
		camara3d.viewportWidth = width;
		camara3d.viewportHeight = height;
	}

	public OrthographicCamera getCamara() {
		return camara;
	}

	public void dispose() {
		modelBatch.dispose();
		spriteBatch.dispose();
		fonte.dispose();
		// caixa built a separate Model for each box, so each is disposed exactly once here.
		for (ModelInstance caixa : new ModelInstance[] {muro, fantasma, chave, porta, portal, bara}) caixa.model.dispose();
	}
}
