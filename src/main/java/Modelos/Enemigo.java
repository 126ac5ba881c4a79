/*
 * Holds one ghost's state: position, patrol origin, a scale of three per axis, a facing flag and
 * two circles that the world controller re-centres on x and z each frame.
 */
package Modelos;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector3;

public class Enemigo {
    private Vector3 posicion;
    /**
     * Left null by the constructor; the patrol reads its x, so it must be set before the first
     * update.
     */
    public Vector3 posinicial;
    private Vector3 escala = new Vector3(3, 3, 3);

    private boolean mirandoEsquerda = true;
  public   boolean morto=false;
    public Circle circulo = new Circle();
    public Circle circuloataque = new Circle();

    public Enemigo(Vector3 poscicion){
        setEscala(escala);
        setPosicion(poscicion);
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

    public boolean isMirandoEsquerda() {
        return mirandoEsquerda;
    }

    public void setMirandoEsquerda(boolean mirandoEsquerda) {
        this.mirandoEsquerda = mirandoEsquerda;
    }
}
