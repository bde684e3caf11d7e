/*
 * Runs BDmove.move on an empty list, which leaves it unchanged.
 */
package com.example.test;

import java.util.ArrayList;
import java.util.List;

public class Test {
	public static void main(String[] args) {
		List<String> bds = new ArrayList<String>();
		BDmove.move(bds);
		
	}

}
