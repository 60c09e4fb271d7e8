/*
 * Sends one length-prefixed JSON request over a TLS socket and hands the parsed reply to
 * callbacks. A caller builds it with the response class, then calls setRequest and the callback
 * setters, then enqueue. enqueue runs the exchange on a static executor with one core thread, so
 * tasks from all instances run one at a time in submission order. Received bytes build up until a
 * 4-byte length and that many body bytes have arrived. The body is then mapped to ResponseT:
 * result code 0 goes to onSuccess, any other code to onError as a CloudAPIException.
 */
package com.seltavel.cloud;

import com.seltavel.cloud.json.ObjectMapper;
import com.seltavel.cloud.models.Request;
import com.seltavel.cloud.models.Result;

import java.io.IOException;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Consumer;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class APICaller<ResponseT extends Result> {
	/**
	 * Size of each socket read, and the unit by which inputBuffer grows.
	 */
	private static final int initialBufferSize = 4096;
	private static SocketFactory sslSocketFactory;
	private static ScheduledThreadPoolExecutor executor;
	/**
	 * Frame to send: a 4-byte length followed by the request bytes, flipped so its limit marks the
	 * end.
	 */
	private ByteBuffer outputBuffer;
	private Consumer<ResponseT> onSuccess;
	private Consumer<Exception> onError;
	/**
	 * Left open after a complete reply, so a later enqueue on the same instance reuses it; it is
	 * closed and cleared only when more bytes than the declared length arrive.
	 */
	private Socket socket;
	private Class<ResponseT> resultType;
	/**
	 * Holds every byte received so far for the current reply; its position is the count of bytes
	 * held.
	 */
	private ByteBuffer inputBuffer;

	public APICaller(Class<ResponseT> classOfResponse) {
		resultType = classOfResponse;
		inputBuffer = ByteBuffer.allocate(initialBufferSize);
	}

	public APICaller<ResponseT> setRequest(Request<ResponseT> request) {
		byte[] bytes = request.getBytes();
		// ByteBuffer writes big-endian, so a 10-byte body gives a 14-byte frame starting 0,0,0,10.
		outputBuffer = ByteBuffer.allocate(bytes.length + 4);
		outputBuffer.putInt(bytes.length);
		outputBuffer.put(bytes);
		((Buffer) outputBuffer).flip();
		return this;
	}

	public APICaller<ResponseT> enqueue() {
		getExecutor().execute(() -> {
			try {
				// Host and port come from Config; the socket is opened on the executor thread, not
				// the caller's.
				if (socket == null)
					socket = getSSLSocketFactory().createSocket(Config.getInstance().serverHost, Config.getInstance().serverPort);

				// setRequest must come first, since outputBuffer is null until then; writing up to
				// limit sends the whole frame.
				socket.getOutputStream().write(outputBuffer.array(), 0, outputBuffer.limit());

				final byte[] input = new byte[initialBufferSize];
				while (true) {
					// A read of -1 at end of stream, or a true return from onDataReceived, ends
					// the loop.
					int len = socket.getInputStream().read(input);
					if (len <= 0 || onDataReceived(input, len))
						break;
				}
			} catch (IOException | JSONException e) {
				// Socket and JSON parse errors go to onError; with no handler set they are
				// dropped.
				if (onError != null) onError.accept(e);
			}
		});
		return this;
	}

	/**
	 * Returns true when the exchange is over, either after a full reply is processed or after
	 * extra bytes close the socket.
	 */
	private boolean onDataReceived(byte[] buffer, int len) throws IOException, JSONException {
		if (len > inputBuffer.remaining()) {
			// Grows in whole 4096-byte steps: with capacity 4096, 1000 bytes free and len 4096,
			// the shortfall 3096 rounds up to one step, giving capacity 8192.
			int newBufferSize = (int) Math.ceil((len - inputBuffer.remaining()) / (double) initialBufferSize) * initialBufferSize;
			ByteBuffer newInputBuffer = ByteBuffer.allocate(inputBuffer.capacity() + newBufferSize);

			((Buffer) inputBuffer).flip();//Pos to 0, Limit to pos.
			newInputBuffer.put(inputBuffer);
			inputBuffer = newInputBuffer;
		}

		inputBuffer.put(buffer, 0, len);
		int pos = inputBuffer.position();
		((Buffer) inputBuffer).flip();//Pos to 0, Limit to pos.

		// At least 4 bytes are needed before the length prefix can be read.
		if (inputBuffer.limit() >= 4) { // Has length information int 32bit
			int jsonLength = inputBuffer.getInt();

			// getInt moved position past the prefix, so remaining is the body bytes held; for a
			// length of 100 and 104 bytes buffered, this branch parses the body from array offset
			// 4.
			if (inputBuffer.remaining() == jsonLength) {
				String body = new String(inputBuffer.array(), 4, jsonLength, StandardCharsets.UTF_8);
				processResult(new JSONObject(body));
				return true;
			} else if (inputBuffer.remaining() > jsonLength) {
				socket.close();
				socket = null;
				return true;
			}
		}

		((Buffer) inputBuffer).flip();
		((Buffer) inputBuffer).limit(pos);
		((Buffer) inputBuffer).position(pos);
		// The steps above set both position and limit to pos, so remaining() is 0 and the next
		// call always takes the growth branch, copying the pos bytes already held into a larger
		// buffer.
		return false;
	}

	private void processResult(JSONObject jsonObject) {
		ObjectMapper mapper = new ObjectMapper();
		ResponseT result = mapper.mapToObject(jsonObject, getResponseType());

		// Result code 0 alone counts as success; the exception carries the server message, the
		// code and the raw JSON.
		if (result.getResultCode() == 0) {
			if (onSuccess != null) onSuccess.accept(result);
		} else if (onError != null) {
			onError.accept(new CloudAPIException(result.getResultMessage(), result.getResultCode(), jsonObject));
		}
	}

	/**
	 * Double-checked under the class lock so the default TLS factory is fetched once per process.
	 */
	private static SocketFactory getSSLSocketFactory() {
		if (sslSocketFactory == null) {
			synchronized (APICaller.class) {
				if (sslSocketFactory == null) {
					sslSocketFactory = SSLSocketFactory.getDefault();
				}
			}
		}
		return sslSocketFactory;
	}

	/**
	 * One core thread runs tasks in order; AbortPolicy makes rejected tasks throw from enqueue.
	 */
	private static ScheduledThreadPoolExecutor getExecutor() {
		if (executor == null) {
			synchronized (APICaller.class) {
				if (executor == null)
					executor = new ScheduledThreadPoolExecutor(1, new ThreadPoolExecutor.AbortPolicy());
			}
		}
		return executor;
	}

	private Class<ResponseT> getResponseType() {
		return resultType;
	}

	public APICaller<ResponseT> setOnError(Consumer<Exception> onError) {
		this.onError = onError;
		return this;
	}

	public APICaller<ResponseT> setOnSuccess(Consumer<ResponseT> onSuccess) {
		this.onSuccess = onSuccess;
		return this;
	}
}
