package zenvetia.core.provider.random;

/** A thread that sleeps the given milliseconds; callers count the loops it lets pass as seed. */
public class Randomizer extends Thread {
	private final int sleepMillis;

	public Randomizer(int sleepMillis) {
		this.sleepMillis = sleepMillis;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(sleepMillis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
