package com.quarira.transkey;

/** Told of each change of a keypad's input: 0 a key added, 1 one deleted, 2 all cleared, 3 cleared by the clear button. */
public interface ITransKeyActionListenerEx {
	void input(int type);
}
