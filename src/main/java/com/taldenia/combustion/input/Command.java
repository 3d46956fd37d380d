/*
 * Handles one console command per check call: it reads the shared static DebugConsole.command,
 * exits the app on "exit", then clears the command.
 */
package com.taldenia.combustion.input;

import com.badlogic.gdx.Gdx;
import com.taldenia.combustion.DebugConsole;

public class Command {

	public DebugConsole debug;
	
	public Command(DebugConsole c){
		this.debug = c ;
	}
	
	public void check(){
		System.out.println(DebugConsole.command);
		// For example, "exit  " with two trailing spaces becomes "exit", but a single trailing
		// space is left in place.
		DebugConsole.command = DebugConsole.command.replaceAll(" \\s",""); //Remove spaces followed by whitespace
		if(DebugConsole.command.equals("exit")){ //Exit the game!
			Gdx.app.exit();
			System.out.println("moo");
		}
		DebugConsole.command = "";
		System.out.println();
	}
	
}
