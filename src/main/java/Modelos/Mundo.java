/*
 * Builds the maze once in the constructor: two ghosts, two portals, the key, the door, the bara,
 * the wall pieces and then the character. Each wall piece is added twice, with second argument 0
 * and 2. A last argument of 1 puts the piece in muros, and 2 puts it in muros2. The world
 * controller reads these lists through the getters every frame and tests collisions against both.
 */
package Modelos;

import Controller.WorldControler;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

public class Mundo {


   /**
    * Static, so every Mundo shares one countdown and the constructor leaves it as it is; the
    * controller subtracts each frame's delta and ends the game as lost once it reaches 1 or less,
    * so 6000 lasts about 5999 seconds of delta.
    */
   public static int tiempo=6000;  //mundo  tiempo for character to exit from maze.
   //char
    private Personaje personaje;
//TAMANHO_MUNDO
    public  static final Vector3 TAMANHO_MUNDO = new Vector3(100, 100, 100);
    WorldControler controller;
    //array of muro
    private Array<Muro> muros = new Array<Muro>();
    //second array of muro
    private Array<Muro> muros2 = new Array<Muro>();
    private Array<Enemigo> enems = new Array<Enemigo>();// enemigo array
    /**
     * First ghost, created here and stored in enems by the constructor before this field is reused
     * for the second ghost.
     */
    private  Enemigo enemigo = new Enemigo(new Vector3(0,-2,-10));
    //to declare the object of portal 1 for teleport
    private Utiles portal1;
    //to declare the object of the portal at the other side
    private Utiles portal2;
    //to declare the object of the key
    private  Utiles chave;
    private  Utiles porta;
    private Utiles bara;

    //builds the maze: enemies, portals, key, door and walls
    public Mundo() {
    enemigo.posinicial=(new Vector3(0,-2,-10));
        enems.add(enemigo);
    // Starts at z -35 but patrols from an origin at z -25; only the origin's x is read, so it
    // swings between x -18 and -12.
    enemigo = new Enemigo(new Vector3(-15,-2,-35));
    enemigo.posinicial=(new Vector3(-15,-2,-25));
    enems.add(enemigo);
     // The controller sends the character to portal2 when its x is at most 0.8 and its z at least
     // -0.55; the start at z -4 does not trigger it.
     portal1 = new Utiles(new Vector3 (-0.2f, 1.0f, -0.05f), new Vector3 (0.15f, 0.15f, 0.15f));//portal 1
     portal2 = new Utiles(new Vector3 (-28.4f, 1.0f, -41.5f), new Vector3 (0.15f, 0.15f, 0.15f));//portal 2 in maze
        // to locate the position of key
     chave = new Utiles(new Vector3 (-1.0f, 0.0f, -25.0f), new Vector3 (0.2f, 0.2f, 0.2f));
      //location of the door
        porta = new Utiles(new Vector3 (-36.0f, -2.0f, -42.7f), new Vector3 (0.35f, 0.2f, 0.27f));
        //location of the bara
        bara = new Utiles(new Vector3 (0.0f, 0.0f, 0.0f), new Vector3 (0.5f, 0.5f, 0.5f));
        Muro muroLateral = new Muro(-0.25f, 0.0f, 0.0f, 2);
        muros2.add(muroLateral);
        muroLateral = new Muro(-0.25f, 2.0f, 0.0f, 2);
        muros2.add(muroLateral);
        muroLateral = new Muro(-2.00f, 0.0f, 0.0f, 2);
        muros2.add(muroLateral);
        muroLateral = new Muro(-2.00f, 2.0f, 0.0f, 2);
        muros2.add(muroLateral);
        //walls of the first corridor
    float z= 2f;
        // Steps 2 through 30. The pieces with first argument 2.0 stop after 13 steps, at 26, while
        // those at -2.0 leave out 12, 14 and 16, opening a side passage, with one extra pair at
        // 11.
        for (int i = 0; i < 15; i++) {
            if  (i<13){
                Muro muro = new Muro(2.0f, 0.0f, -z,1);
                muros.add(muro);
                muro = new Muro(2.0f, 2.0f, -z,1);
                muros.add(muro);
            }
            if (i == 5 || i == 6 || i == 7){
                if (i == 5){
                    Muro muro = new Muro(-2.0f, 0.0f, -11.0f,1);
                    muros.add(muro);
                    muro = new Muro(-2.0f, 2.0f, -11.0f,1);
                    muros.add(muro);
                }
                // Needed before continue, which skips the advance at the bottom; without it the
                // next pieces would reuse the same value.
                z+=2f;
                continue;
            }
            Muro muro = new Muro(-2.0f, 0.0f, -z,1);
            muros.add(muro);
            muro = new Muro(-2.0f, 2.0f, -z,1);
            muros.add(muro);
            z+=2f;
        }


        Muro muro = new Muro(-0.25f, 0.0f, -27.0f,2);
        muros2.add(muro);
        muro = new Muro(-0.25f, 2.0f, -27.0f,2);
        muros2.add(muro);
        muro = new Muro(-2.0f, 0.0f, -27.0f,2);
        muros2.add(muro);
        muro = new Muro(-2.0f, 2.0f, -27.0f,2);
        muros2.add(muro);
        float x=4.3f;
    // Runs 4.3 to 16.3 in steps of 2: the row at -12 gets all seven columns and the row at -16
    // only the first five.
    for (int i = 0; i < 7; i++) {
        if (i<=4) {
            Muro muro_igual = new Muro(-x, 0.0f, -16.0f,2);
            muros2.add(muro_igual);
            muro_igual = new Muro(-x, 2.0f, -16.0f,2);
            muros2.add(muro_igual);
        }
        Muro muro_igual = new Muro(-x, 0.0f, -12.0f,2);
        muros2.add(muro_igual);
        muro_igual = new Muro(-x, 2.0f, -12.0f,2);
        muros2.add(muro_igual);
        x+=2.0f;

    }
    float v=14.0f;
        // Runs 14 to 44. The first seven steps build both sides, except -12.25 at 14 and 16. Steps
        // 28, 30 and 32 get nothing. The last six shift the third argument by 1, with -16.25
        // stopping at 40.
        for (int i = 0; i < 16; i++) {
            if (i<7){
                if (i>1){
                    Muro muroz = new Muro(-12.25f, 0.0f, -v,1);
                    muros.add(muroz);
                    muroz = new Muro(-12.25f, 2.0f, -v,1);
                    muros.add(muroz);
                }
                Muro muroz = new Muro(-16.25f, 0.0f, -v,1);
                muros.add(muroz);
                muroz = new Muro(-16.25f, 2.0f, -v,1);
                muros.add(muroz);
            }
            if (i>9) {
                Muro muroz = new Muro(-12.25f, 0.0f, -v + 1.0f,1);
                muros.add(muroz);
                muroz = new Muro(-12.25f, 2.0f, -v + 1.0f,1);
                muros.add(muroz);
                if (i < 14) {
                    muroz = new Muro(-16.25f, 0.0f, -v + 1.0f,1);
                    muros.add(muroz);
                    muroz = new Muro(-16.25f, 2.0f, -v + 1.0f,1);
                    muros.add(muroz);
                }
            }
            v+=2.0f;
        }

        x=4.5f;
 // Runs 4.5 to 32.5: the first five columns add 0.25, columns 14.5 and 16.5 stay empty, and the
 // row at -31 stops after 28.5.
 for (int i = 0; i < 15; i++) {
        if (i<5) {
            Muro muroz = new Muro(-x+0.25f, 0.0f, -27.0f,2);
            muros2.add(muroz);
            muroz = new Muro(-x+0.25f, 2.0f, -27.0f,2);
            muros2.add(muroz);
            muroz = new Muro(-x+0.25f, 0.0f, -31.0f,2);
            muros2.add(muroz);
            muroz = new Muro(-x+0.25f, 2.0f, -31.0f,2);
            muros2.add(muroz);
        }
        if (i>6) {
            Muro muroz = new Muro(-x, 0.0f, -27.0f,2);
            muros2.add(muroz);
            muroz = new Muro(-x, 2.0f, -27.0f,2);
            muros2.add(muroz);
            if (i < 13) {
                muroz = new Muro(-x, 0.0f, -31.0f,2);
                muros2.add(muroz);
                muroz = new Muro(-x, 2.0f, -31.0f,2);
                muros2.add(muroz);
            }
        }
        x+=2.0f;
    }
    float j=14.5f;
        // The row at -44 spans all ten columns from 14.5 to 32.5; the row at -40 covers only 18.5
        // to 28.5.
        for (int i = 0; i < 10; i++) {
            if  (i >1 && i < 8) {
                Muro muroz = new Muro(-j, 0.0f, -40.0f, 2);
                muros2.add(muroz);
                muroz = new Muro(-j, 2.0f, -40.0f, 2);
                muros2.add(muroz);
                }
            Muro muroz = new Muro(-j, 0.0f, -44.0f, 2);
            muros2.add(muroz);
            muroz = new Muro(-j, 2.0f, -44.0f, 2);
            muros2.add(muroz);
            j+=2.0f;
        }
        j=29.0f;
        // Runs 29 to 43; the side at -28.5 starts at 33, leaving a gap at 29 and 31.
        for (int i = 0; i < 8; i++) {
            if (i>1) {
                Muro muroz = new Muro(-28.5f, 0.0f, -j,1);
                muros.add(muroz);
                muroz = new Muro(-28.5f, 2.0f, -j,1);
                muros.add(muroz);
            }
                Muro muroz = new Muro(-32.5f, 0.0f, -j,1);
                muros.add(muroz);
                muroz = new Muro(-32.5f, 2.0f, -j,1);
                muros.add(muroz);

            j+=2.0f;
        }


        personaje = new Personaje();

    }

    public Array<Muro> getMuros() {
        return muros;
    }

    public Array<Muro> getMuros2() {
        return muros2;
    }

    public Personaje getPersonaje() {
        return personaje;
    }

    public Utiles getChave() {
        return chave;
    }

    public Utiles getPortal1() {
        return portal1;
    }


    public Utiles getPortal2() {
        return portal2;
    }

    public Array<Enemigo> getEnemigo() {
        return enems;
    }

    public Utiles getPorta() {
        return porta;
    }

    public Utiles getBara() {
        return bara;
    }

}
