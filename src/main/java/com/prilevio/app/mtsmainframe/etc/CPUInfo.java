/*
 * Runs an external command once when constructed and keeps its whole standard output as one
 * string. getBogoMIPS then finds a marker in that output, reads the number that follows it, and
 * maps it to one of three level constants using a threshold of 600.
 */
package com.prilevio.app.mtsmainframe.etc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import unnamed.StringDecoder;

public class CPUInfo {
	public Runtime operator;
	public Process process;
	public BufferedReader bufir;
	public String temp;
	public String full_string;
	
	/**
	 * Threshold for getBogoMIPS: a parsed value at or below it gives SINGLE_DOWN, and a value
	 * above it gives SINGLE_UP.
	 */
	public final int SINGLE_STANDARD = 600;
	
	public final static int SINGLE_DOWN = 1;
	public final static int SINGLE_UP = 2;
	public final static int DUAL = 3;
	
	public final String FIND = StringDecoder.decode(-100684767, 901224673, new byte[] {
		}, 1253941736, false);
	public final String[] cmd = {
			
		};
	/** CPUInfo 생성자 
	 * @throws IOException */
	public CPUInfo() throws IOException {
		full_string = StringDecoder.decode(new byte[] {
			}, -782519312, -200431897, false);
		operator= Runtime.getRuntime();
		process=operator.exec(cmd);
		bufir = new BufferedReader(new InputStreamReader(process.getInputStream()));
		// readLine blocks until the process writes a line or closes its output, and it strips line
		// endings, so a fixed StringDecoder separator is appended after each line.
		while((temp = bufir.readLine()) != null){
			full_string = full_string + temp;
			full_string = full_string + StringDecoder.decode(405150718, new byte[] {
				-123
			}, -564982280, -961387169, false);
		}
	}
	public int getBogoMIPS() {
		int findIndex = full_string.indexOf(FIND);
		if (findIndex == -1) {
			// Output with no marker is classed as DUAL.
			return DUAL;
		}
		// Skips the marker plus 3 more characters. For example, a marker of length 8 at index 10
		// makes the value start at index 21.
		String bogoData = full_string.
				substring(findIndex + FIND.length() + 3, full_string.length());
		int nextFindIndex = bogoData.
				indexOf(StringDecoder.decode(-100684767, 901224673, new byte[] {
						}, 1253941736, false));
		// This search is built with the same decode arguments as FIND, so a second match after the
		// first is treated as more than one entry and gives DUAL.
		if (nextFindIndex != -1) {
			return DUAL;
		}
		int endIndex = bogoData.indexOf(StringDecoder.decode(885210502, 947479641, new byte[] {
				-127
			}, false));
		if (endIndex != -1) {
			bogoData = bogoData.substring(0, endIndex);
			// Integer.valueOf throws NumberFormatException if the text before the terminator is
			// not a plain integer. For example, "512" gives 512, which is at most 600, so the
			// result is SINGLE_DOWN; "1200" gives SINGLE_UP.
			int bogoLevel = Integer.valueOf(bogoData);
			if (bogoLevel <= SINGLE_STANDARD) {
				return SINGLE_DOWN;
			} else {
				return SINGLE_UP;
			}
		} else {
			return DUAL;
		}
	}
	
	public String getFullInfo() {
		return full_string;
	}
}
