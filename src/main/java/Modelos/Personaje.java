/*
 * Moves the player in the x–z plane. xirar and pararXirar set a turn state and axis, and the speed
 * methods change velocidade. update, called each frame, turns the yaw angle, rebuilds the facing
 * from it, moves the position and re-centres the hit circle. The world controller then tests that
 * circle against wall rectangles and ghost circles, and may set the state to CHOCANDO and
 * velocidade to -1.
 */
package Modelos;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Personaje {

    private boolean adiante;
    private ESTADOS estado;
    private Vector3 posicion;
    public boolean ataque=false;
    private Vector3 angulo_rotacion = new Vector3(0, 0, 0);
    private Vector3 direccion = new Vector3(0, 0, -1);
    private Vector3 eixe_rotacion = new Vector3(0, 0, 0);

    private float velocidade = 0;
    private final float MAX_VELOCIDADE = 5;

    /**
     * Degrees per second: at a delta of 0.02 one frame turns by 2 degrees.
     */
    private final float VELOCIDADE_ROTACION = 100;
    public boolean tenChave=false;
    public Circle circulo=new Circle();
    public Rectangle atac=new Rectangle();
    public int enemigosMatados=0;

    public Personaje() {
        setPosicion(new Vector3(-0.5f, 0.0f, -4.0f));
        setAngulo_rotacion(new Vector3(0, 0, 0));
        setEstado(ESTADOS.PARADO);

        circulo.set(posicion.x, posicion.z, 0.5f);
        ataque=false;
    }

    public Vector3 getAngulo_rotacion() {
        return angulo_rotacion;
    }

    public void setAngulo_rotacion(Vector3 angulo_rotacion) {
        this.angulo_rotacion = angulo_rotacion;
    }

    public Vector3 getDireccion() {
        return direccion;
    }

    public void setDireccion(Vector3 direccion) {
        this.direccion = direccion;
    }

    public Vector3 getEixe_rotacion() {
        return eixe_rotacion;
    }

    public void setEixe_rotacion(Vector3 eixe_rotacion) {
        this.eixe_rotacion = eixe_rotacion;
    }

    public float getVelocidade() {
        return velocidade;
    }

    public void setVelocidade(float velocidade) {
        this.velocidade = velocidade;
    }

    public float getMAX_VELOCIDADE() {
        return MAX_VELOCIDADE;
    }

    public float getVELOCIDADE_ROTACION() {
        return VELOCIDADE_ROTACION;
    }

    public ESTADOS getEstado() {
        return estado;
    }

    public void setEstado(ESTADOS estado) {
        this.estado = estado;
    }

    public void update(float delta) {

        if (estado == ESTADOS.XIRAR_DEREITA) {
            // Only takes effect while xirar has set the axis to (0,1,0); right turns lower the y
            // angle and left turns raise it.
            angulo_rotacion.sub(eixe_rotacion.cpy().scl((delta * VELOCIDADE_ROTACION)));
        }
	    if (estado == ESTADOS.XIRAR_ESQUERDA) {
            angulo_rotacion.add(eixe_rotacion.cpy().scl((delta * VELOCIDADE_ROTACION)));
        }
        // Wraps by snapping to 0, keeping y within -360 to below 360.
        if (angulo_rotacion.y>=360){
            angulo_rotacion.y = 0;
        }
        if (angulo_rotacion.y<-360){
            angulo_rotacion.y = 0;
        }

        // Reset before rotating, so the facing is rebuilt from the angle alone instead of
        // compounding each frame.
        direccion.set(0, 0, -1);
        direccion.rotate(angulo_rotacion.y, 0, 1, 0);

        // A negative velocidade, as set on a collision, moves the character against the chosen
        // way.
        if (adiante) {
            getPosicion().add(direccion.cpy().scl(velocidade * delta));
        } else {
            getPosicion().add(direccion.cpy().scl(-velocidade * delta));
        }


        circulo.x= getPosicion().x;
        circulo.y= getPosicion().z;

        // Attacking doubles the radius from 0.5 to 1, so ghosts are reached from farther away.
        if( ataque){
            circulo.radius=1;
        }else{
            circulo.radius=0.5f;
        }



    }

    public void aumentarVelocidade() {
        // Adds 0.1 per call; from rest, 50 calls reach the cap of 5.
        this.velocidade += 0.1f;
        if (this.velocidade >= MAX_VELOCIDADE) {
            this.velocidade = MAX_VELOCIDADE;
        }
    }

    public void disminuirVelocidade() {
        // Takes 0.5 per call with a floor of 0; a negative speed left by a collision is also
        // raised to 0 here.
        this.velocidade -= 0.5f;
        if (this.velocidade < 0) {
            this.velocidade = 0;
        }
    }

    public void xirar(ESTADOS xirar) {
        if (xirar == ESTADOS.XIRAR_DEREITA) {
            eixe_rotacion.set(0, 1, 0);
            estado = ESTADOS.XIRAR_DEREITA;
        }
        if (xirar == ESTADOS.XIRAR_ESQUERDA) {
            eixe_rotacion.set(0, 1, 0);
            estado = ESTADOS.XIRAR_ESQUERDA;
        }
    }

    public void pararXirar() {
        eixe_rotacion.set(0, 0, 0);
        estado = ESTADOS.PARADO;
    }

    public boolean detectarColision(Rectangle muro) {
        return Intersector.overlaps(circulo, muro);
    }

    public Vector3 getPosicion() {
        return posicion;
    }

    public void setPosicion(Vector3 posicion) {
        this.posicion = posicion;
    }

    public boolean isAdiante() {
        return adiante;
    }

    public void setAdiante(boolean adiante) {
        this.adiante = adiante;
    }

    public enum ESTADOS {
        XIRAR_DEREITA, XIRAR_ESQUERDA, PARADO, CHOCANDO
    }
}
