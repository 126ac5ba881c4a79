/*
 * Starts Laberinto in a desktop window titled Laberinto, with the foreground frame rate capped at
 * 60.
 */
package com.me.laberinto;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/** Arranca o xogo nunha ventá de escritorio.*/
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Laberinto");
		// O tempo do xogo baixa unha unidade por fotograma.
		config.setForegroundFPS(60);
		// The constructor runs the game loop until the window closes.
		new Lwjgl3Application(new Laberinto(), config);
	}
}
