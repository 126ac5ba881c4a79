/*
 * Wall block whose constructor picks a thin box along z for tipo 1 or along x otherwise, and keeps
 * a floor-plan rectangle centred on its x/z position for collision checks.
 */
package Modelos;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/** Bloque de muro de 2 de longo e 2 de alto centrado en (x, y, z).
 * Tipo 1 vai ao longo de z e tipo 2 ao longo de x.*/
public class Muro extends Utiles {

	// Pegada no chan: x do rectángulo é x do mundo, y do rectángulo é z do mundo.
	private Rectangle rectangulo = new Rectangle();

	public Muro(float x, float y, float z, int tipo) {
		// Any tipo other than 1 gets the x-aligned scale (2, 2, 0.1).
		super(new Vector3(x, y, z), tipo == 1 ? new Vector3(0.1f, 2, 2) : new Vector3(2, 2, 0.1f));
		// The rectangle is x scale wide and z scale high, e.g. 0.1 by 2 for tipo 1.
		rectangulo.setSize(getEscala().x, getEscala().z);
		// Os muros de getMuros2() non se actualizan, así que o rectángulo colócase xa aquí.
		update(0);
	}

	public void update(float delta) {
		rectangulo.setCenter(getPosicion().x, getPosicion().z);
	}

	public Rectangle getRectangulo() {
		return rectangulo;
	}
}
