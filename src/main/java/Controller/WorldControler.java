package Controller;

import Modelos.Enemigo;
import Modelos.Mundo;
import Modelos.Muro;
import Modelos.Personaje;
import Modelos.Sonido;
import Modelos.Utiles;

import Pantallas.PantallaXogo;

import Renderer.WorldRenderer;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.me.laberinto.Laberinto;

import java.util.HashMap;
import java.util.Map;

//controller of the game world: updates walls, character and enemies
//and handles the input of the user.
public class WorldControler extends Thread
{


    //state of every key, true while the key is pressed
    static Map<Keys, Boolean> keys = new HashMap<WorldControler.Keys, Boolean>();
    static {
      keys.put(Keys.XIRAR_DEREITA, false); // XIRAR_DEREITA va girar  para la derecha
      keys.put(Keys.XIRAR_ESQUERDA, false); // XIRAR_ESQUERDA va girar para la izquiierda
      keys.put(Keys.CAMINHAR, false); //CAMINHAR  va andar al principio
      keys.put(Keys.CAMINHAR_ATRAS, false); // to move the character in back direction
      keys.put(Keys.PARAR, false);  //slow the character down
      keys.put(Keys.ACCION, false); //ACCION is the atack with the bara
      keys.put(Keys.PAUSA, false); // pause the game
    }
    Laberinto lab;
    //Characer of the game.
    Personaje personaje;
    //the object of WorldRenderer class
    WorldRenderer renderer;
    //whether the attack sound was already played
    boolean sonido=false ;
    //game screen
    PantallaXogo pantallaXogo;
    //mundo
    Mundo mundo;
    //update every single muro.
    private void actualizarMuros(float delta) {
        for (Muro muro : mundo.getMuros()) {
            muro.update(delta);
        }

    }
    //update the character.
    private void actualizarPersonaje(float delta) {
        personaje = this.mundo.getPersonaje();
        personaje.update(delta);
    }


    //checks collisions between the character and the walls
    private void comprobarchoques() {
        // A hit sets speed to -1, so Personaje.update moves the character back against its heading
        // at 1 unit per second; aumentarVelocidade then needs about ten calls to reach zero.
        for (Muro muro : mundo.getMuros()) {
            if (personaje.detectarColision(muro.getRectangulo())) {
                personaje.setEstado(Personaje.ESTADOS.CHOCANDO);
                personaje.setVelocidade(-1f);
            }
        }
        for (Muro muro : mundo.getMuros2()) {
            if (personaje.detectarColision(muro.getRectangulo())) {
                personaje.setEstado(Personaje.ESTADOS.CHOCANDO);
                personaje.setVelocidade(-1f);
            }
        }
    }
    public WorldControler(PantallaXogo pantallaXogo, Mundo mundo) {

        this.pantallaXogo = pantallaXogo;



        this.mundo = mundo;
    }

    //updates the whole game world every frame
    public void update(float delta) {

        // Order matters: the character moves and refreshes its circle before the wall and ghost
        // checks, and input is read last, so keys pressed now take effect on the next frame.
        actualizarMuros(delta);
        actualizarPersonaje(delta);
        actualizarEnemigo();
        comprobarchoques();
        detectarChave();
        detectarPorta();
        teleport();
        calcularTempo(delta);
        moverFantasma(delta);
        fin();
        chocarFantasma();
        processInput(delta);
    }
    //updates the collision circles of every enemy
    private void actualizarEnemigo() {
        for (Enemigo enem : mundo.getEnemigo()) {
            enem.circulo.set(enem.getPosicion().x, enem.getPosicion().z, 1);
            enem.circuloataque.set(enem.getPosicion().x, enem.getPosicion().z, 4);
        }
    }


    /**
     * The map is static and shared by every controller, so this clears keys left pressed from an
     * earlier game.
     */
    public static void inicializarControles() {
        keys.put(Keys.XIRAR_DEREITA, false);
        keys.put(Keys.XIRAR_ESQUERDA, false);
        keys.put(Keys.CAMINHAR, false);
        keys.put(Keys.CAMINHAR_ATRAS, false);
        keys.put(Keys.PARAR, false);
        keys.put(Keys.ACCION, false);
        keys.put(Keys.PAUSA, false);
    }
//ends the game when the door is open
    private void fin() {
        // Utiles.portaAberta is static and not cleared here, so acabarJuego(true) is called again
        // on every frame while it stays set.
        if (Utiles.portaAberta){
            pantallaXogo.acabarJuego(true);
        }
    }
 //handle the input from user
    private void processInput(float delta) {
        //object of charcter
        personaje = mundo.getPersonaje();
       //pause the game
        if (keys.get(WorldControler.Keys.PAUSA)) {
            PantallaXogo.pause= true;
        }
        //attack, open the door or take the key
        if (keys.get(WorldControler.Keys.ACCION )) {
            mundo.getBara().angulo=90;
            personaje.ataque=true;
         // sonido makes the attack sound play once per press; liberaTecla clears it when ACCION is
         // released.
         if( sonido==false){
             long son = Sonido.ataque.play();
             Sonido.ataque.setVolume(son, 1);
             sonido=true;
         }
            // The door opens only while the character is in the door area and already holds the
            // key.
            if (detectarPorta()){
                if (personaje.tenChave){
                    Utiles.abrirPorta();
                }
            }
            if (detectarChave()){

                personaje.tenChave=true;
                Sonido.chave.play();
                // detectarChave checks only x and z, so after pickup it tests the area around the
                // origin: z from -3 to 3 and x from -1 upward.
                mundo.getChave().setPosicion(new Vector3(0,-30,0));
            }
        }
//to move forward
        if (keys.get(WorldControler.Keys.CAMINHAR)) {
            personaje.setAdiante(true);
            personaje.aumentarVelocidade();
        }
//to move backward
        if (keys.get(WorldControler.Keys.CAMINHAR_ATRAS)) {
            personaje.setAdiante(false);
            personaje.aumentarVelocidade();
        }
//to slow the charater down
        if (keys.get(WorldControler.Keys.PARAR)) {
            personaje.disminuirVelocidade();
        }
//to turn right side
        if (keys.get(Keys.XIRAR_DEREITA)) {
            personaje.xirar(Personaje.ESTADOS.XIRAR_DEREITA);
        }
//turn to the left side of the charater.
        else if (keys.get(Keys.XIRAR_ESQUERDA)) {
            personaje.xirar(Personaje.ESTADOS.XIRAR_ESQUERDA);
        } else  {
            personaje.pararXirar();
        }

    }
//this function is used to mark the key as pressed
    public void presionaTecla(WorldControler.Keys tecla) {
        keys.put(tecla, true);
    }
//this function is used to change the state to false again
    public void liberaTecla(WorldControler.Keys tecla) {
        keys.put(tecla, false);

        if (tecla==Keys.ACCION){
            personaje.ataque=false;
            sonido=false;
        }

        // personaje is assigned in update, so this expects at least one frame to have run.
        personaje.setEstado(Personaje.ESTADOS.PARADO);//set the state to parado
    }
//detect whether the character is next to the key
    public boolean detectarChave() {
        boolean resultado = false;

        Utiles chave = mundo.getChave();

        Personaje personaje = mundo.getPersonaje();
        // With the key at (-1, 0, -25) this holds for z from -28 to -22 and any x from -2 upward.
        if (chave.getPosicion().z + 3 >= personaje.getPosicion().z
                && chave.getPosicion().z - 3.0f <= personaje.getPosicion().z
                && chave.getPosicion().x - 1.0f <= personaje.getPosicion().x) {
            Laberinto.imprimirLog("detecta chave");
            resultado = true;
        }

        return resultado;
    }
//detect whether the character is next to the door
    public boolean detectarPorta() {
        boolean resultado = false;

        Utiles porta = mundo.getPorta();
        Personaje personaje = mundo.getPersonaje();

        // Door at (-36, -2, -42.7): true for z up to -39.7 and x up to -28, with no lower bounds.
        if (porta.getPosicion().z + 3 >= personaje.getPosicion().z && porta.getPosicion().x + 8.0f >= personaje.getPosicion().x)  {
            Laberinto.imprimirLog("detecta porta");
            resultado = true;
        }

        return resultado;
    }
//moves the charcter from one portal to the other
    public void teleport(){
        Utiles portal1=mundo.getPortal1();
        Utiles portal2=mundo.getPortal2();
        Personaje personaje = mundo.getPersonaje();
        // Fires for x up to 0.8 and z from -0.55 upward. The landing point (-26.4, 0, -41.5) is
        // outside portal2's x range of -28.6 to -27.9, so the character is not sent straight back.
        if (portal1.getPosicion().x + 1 >= personaje.getPosicion().x && portal1.getPosicion().z-0.5f <= personaje.getPosicion().z) {
            personaje.setPosicion(new Vector3(portal2.getPosicion().x+2,0.0f,portal2.getPosicion().z));
        }
        if (portal2.getPosicion().z+1 >= personaje.getPosicion().z && portal2.getPosicion().x-0.2f <= personaje.getPosicion().x && portal2.getPosicion().x+0.5f >= personaje.getPosicion().x) {
            // z -2 is below -0.55, so landing here does not trigger portal1 again.
            personaje.setPosicion(new Vector3(0.0f, 0.0f, -2.0f));
        }
    }
//counts down the time left; the game is lost when it runs out
   private void calcularTempo(float delta){
        // tiempo is an int, so the compound assignment truncates: 6000 - 0.016 gives 5999, one
        // unit per frame for any delta between 0 and 1.
        this.mundo.tiempo -= delta;
        if(this.mundo.tiempo <= 1) {
            pantallaXogo.acabarJuego(false);

        }
    }
    //moves every ghost back and forth around its initial position
    private void moverFantasma(float delta){
        // Ghosts move along x at 1 unit per second and turn 3 units either side of posinicial.x; y
        // and z are not changed here.
        for (Enemigo enem : mundo.getEnemigo()) {
            if(enem.isMirandoEsquerda()){
                enem.getPosicion().add(-1 * delta,0.0f,0.0f);
            }else{
                enem.getPosicion().add(1*delta,0.0f,0.0f);
            }
        if (enem.isMirandoEsquerda() && enem.getPosicion().x <= enem.posinicial.x - 3.0f) {
            enem.setMirandoEsquerda(false);
        }
        if (!enem.isMirandoEsquerda() && enem.getPosicion().x >= enem.posinicial.x + 3.0f) {
            enem.setMirandoEsquerda(true);
                }
            }
        }

//detect fantasma to hit charater: killed while attacking, otherwise the charater goes back.
       private void chocarFantasma(){
            // A copy is walked, so removing a ghost does not skip the next one.
            for (Enemigo enem : new Array<Enemigo>(mundo.getEnemigo())) {
            // ataque and the circle radius come from the previous frame's input, since
            // processInput runs after this.
            if(Intersector.overlaps(enem.circulo, personaje.circulo)){
                    if(personaje.ataque){
                        personaje.enemigosMatados++;
                        Sonido.fant.play();
                        // false compares with equals, which Enemigo does not override, so only
                        // this instance is removed; continue skips the penalty.
                        mundo.getEnemigo().removeValue(enem, false);
                        continue;
                    }
                    Sonido.dolor.play();
        personaje.setPosicion(new Vector3(0.0f,0.0f,-4.0f));
                }
            }
}


    public enum Keys {
        CAMINHAR,
        CAMINHAR_ATRAS,
        PARAR,
        XIRAR_DEREITA,
        XIRAR_ESQUERDA,
        ACCION,
        PAUSA,

    }


}
