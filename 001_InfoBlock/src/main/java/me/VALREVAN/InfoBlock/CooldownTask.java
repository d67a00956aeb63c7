/*
 * Counts each player's cooldown down by one per run and removes entries once they reach zero or
 * below.
 */
package me.VALREVAN.InfoBlock;

import java.util.Iterator;
import java.util.Map;

public class CooldownTask implements Runnable {

	@Override
	public void run() {
		
		Iterator<Map.Entry<String, Integer>> it = Main.getInstance().getCooldownMap().entrySet().iterator();
		while(it.hasNext()) {
			Map.Entry<String, Integer> entry = it.next();
			entry.setValue(entry.getValue()-1);
			
			if(entry.getValue() <= 0) {
				it.remove();
			}
			
		}
		
	}

}
