/*
 * Keeps a process-wide map of certificate records keyed by id, saved as an encrypted JSON array in
 * a file under Config's cacheDir. The first get reads that file, decrypts it with SecureKey and
 * parses it. Each entry is then mapped with ObjectMapper, with byte arrays held as Base64 and
 * updatedAt going through DateTimeTransformer. Callers read or change the map inside the action
 * passed to get. The Function form writes the map back when the action returns true; the Consumer
 * form never writes. removeCache drops the map and deletes the file, so the next get starts empty.
 */
package com.seltavel.cloud;

import android.util.Log;

import com.seltavel.cloud.json.BytesToBase64Transformer;
import com.seltavel.cloud.json.DateTimeTransformer;
import com.seltavel.cloud.json.JsonPropertyTransformer;
import com.seltavel.cloud.json.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;

public class CachedCertificate {
	private static final String CacheFileName = "Cloud_NPKI_Cached_Certificates.json";
	/**
	 * Null until the first get or after removeCache; once loaded it stays non-null, empty when the
	 * file is missing or unreadable.
	 */
	private static Map<String, CachedCertificate> cachedCertificates;
	private String id;
	@JsonPropertyTransformer(BytesToBase64Transformer.class)
	private byte[] certificate;
	@JsonPropertyTransformer(BytesToBase64Transformer.class)
	private byte[] key;
	@JsonPropertyTransformer(BytesToBase64Transformer.class)
	private byte[] kmCertificate;
	@JsonPropertyTransformer(BytesToBase64Transformer.class)
	private byte[] kmKey;
	@JsonPropertyTransformer(BytesToBase64Transformer.class)
	private byte[] seed;
	@JsonPropertyTransformer(DateTimeTransformer.class)
	private Date updatedAt;

	/**
	 * Unlike the other constructor, performs no null checks, so every field may stay null.
	 */
	public CachedCertificate() {

	}

	/**
	 * Only certificate and key are required; id, the km fields, seed and updatedAt may be null.
	 */
	public CachedCertificate(String id, byte[] certificate, byte[] key, byte[] kmCertificate, byte[] kmKey, byte[] seed, Date updatedAt) {
		if (certificate == null) {
			throw new NullPointerException("certificate is marked non-null but is null");
		}
		if (key == null) {
			throw new NullPointerException("key is marked non-null but is null");
		}
		this.id = id;
		this.certificate = certificate;
		this.key = key;
		this.kmCertificate = kmCertificate;
		this.kmKey = kmKey;
		this.seed = seed;
		this.updatedAt = updatedAt;
	}

	public static CachedCertificateBuilder builder() {
		return new CachedCertificateBuilder();
	}

	/**
	 * The wrapped action always returns false, so changes made through this form are never saved
	 * to the file.
	 */
	public synchronized static void get(Consumer<Map<String, CachedCertificate>> action) {
		get(certificates -> {
			action.accept(certificates);
			return false;
		});
	}

	public synchronized static void get(Function<Map<String, CachedCertificate>, Boolean> action) {
		// Loading happens once, on the first call after startup or after removeCache.
		if (cachedCertificates == null) {
			cachedCertificates = new HashMap<>();

			File file = new File(Config.getInstance().cacheDir, CacheFileName);
			if (file.exists() && file.length() > 0) {
				// Read, decrypt, UTF-8 decode and JSON parse are chained; a failure at any stage
				// is logged and yields empty, leaving the map empty instead of throwing.
				Optional<JSONArray> input = Optional.ofNullable(file).map((f) -> {
					try (FileInputStream inputStream = new FileInputStream(f);) {
						// The buffer is sized to the file length and filled by a single read call.
						byte[] buf = new byte[(int) f.length()];
						inputStream.read(buf);
						return buf;
					} catch (IOException e) {
						Log.d(CachedCertificate.class.getName(), "An error occurred while loading cached certificates.", e);
					}

					return null;
				}).flatMap((bytes) -> {
					try {
						return Optional.ofNullable(SecureKey.getInstance().decrypt(bytes));
					} catch (Exception e) {
						Log.d(CachedCertificate.class.getName(), "An error occurred while decrypting cached certificates.", e);
					}

					return Optional.empty();
				}).map((bytes) -> new String(bytes, StandardCharsets.UTF_8)).flatMap((s) -> {
					try {
						return Optional.of(new JSONArray(s));
					} catch (JSONException e) {
						Log.d(CachedCertificate.class.getName(), "An error occurred while loading cached certificates.", e);
					}

					return Optional.empty();
				});

				input.ifPresent((jsonArray -> {
					ObjectMapper mapper = new ObjectMapper();
					for (CachedCertificate cert : mapper.mapToObject(jsonArray, CachedCertificate.class)) {
						// Entries are keyed by id, so a later entry with the same id replaces an
						// earlier one.
						cachedCertificates.put(cert.id, cert);
					}
				}));
			} else {
				Log.d(CachedCertificate.class.getName(), "Cached certificates does not exists.");
			}
		}

		// The action receives the shared map itself and runs under the class lock; returning true
		// writes the whole map back.
		if (action.apply(cachedCertificates)) {
			saveCertificate();
		}
	}

	public synchronized static void removeCache() {
		cachedCertificates = null;
		File file = new File(Config.getInstance().cacheDir, CacheFileName);
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * Runs under get's lock; a null or empty map deletes the file rather than writing an empty
	 * array.
	 */
	private static void saveCertificate() {
		File file = new File(Config.getInstance().cacheDir, CacheFileName);
		if (cachedCertificates == null || cachedCertificates.isEmpty()) {
			if (file.exists()) {
				file.delete();
			}
			return;
		}

		CachedCertificate[] certs = cachedCertificates.values().toArray(new CachedCertificate[0]);
		ObjectMapper mapper = new ObjectMapper();
		byte[] data = mapper.mapToJsonArray(certs).toString().getBytes(StandardCharsets.UTF_8);
		byte[] encrypted = SecureKey.getInstance().encrypt(data);

		// false overwrites the file; an IOException is wrapped unchecked and propagates out of
		// get.
		try (FileOutputStream fileOutputStream = new FileOutputStream(file, false)) {
			fileOutputStream.write(encrypted);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public byte[] getCertificate() {
		return certificate;
	}

	public String getId() {
		return id;
	}

	public byte[] getKey() {
		return key;
	}

	public byte[] getKmCertificate() {
		return kmCertificate;
	}

	public byte[] getKmKey() {
		return kmKey;
	}

	public byte[] getSeed() {
		return seed;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	/**
	 * build() goes through the checked constructor, so certificate and key must be set.
	 */
	public static class CachedCertificateBuilder {
		private String id;
		private byte[] certificate;
		private byte[] key;
		private byte[] kmCertificate;
		private byte[] kmKey;
		private byte[] seed;
		private Date updatedAt;

		CachedCertificateBuilder() {

		}

		public CachedCertificate build() {
			return new CachedCertificate(id, certificate, key, kmCertificate, kmKey, seed, updatedAt);
		}

		public String toString() {
			return "CachedCertificate.CachedCertificateBuilder(id=" + this.id + ", certificate=" + Arrays.toString(this.certificate) + ", key=" + Arrays.toString(this.key) + ", kmCertificate=" + Arrays.toString(this.kmCertificate) + ", kmKey=" + Arrays.toString(this.kmKey) + ", seed=" + Arrays.toString(this.seed) + ", updatedAt=" + this.updatedAt + ")";
		}

		public CachedCertificateBuilder certificate(byte[] certificate) {
			this.certificate = certificate;
			return this;
		}

		public CachedCertificateBuilder id(String id) {
			this.id = id;
			return this;
		}

		public CachedCertificateBuilder key(byte[] key) {
			this.key = key;
			return this;
		}

		public CachedCertificateBuilder kmCertificate(byte[] kmCertificate) {
			this.kmCertificate = kmCertificate;
			return this;
		}

		public CachedCertificateBuilder kmKey(byte[] kmKey) {
			this.kmKey = kmKey;
			return this;
		}

		public CachedCertificateBuilder seed(byte[] seed) {
			this.seed = seed;
			return this;
		}

		public CachedCertificateBuilder updatedAt(Date updatedAt) {
			this.updatedAt = updatedAt;
			return this;
		}
	}
}
