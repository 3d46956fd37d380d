package com.taldenia.combustion.actor.task;

import com.taldenia.combustion.actor.Actor;

/**
 * Base behaviour unit. Actor.tick calls Preform once per tick for each task in its list.
 */
public class Task {
	
	public void Preform(Actor actor) {
		
		//Does nothing by default; subclasses override this.
		
	}

}
