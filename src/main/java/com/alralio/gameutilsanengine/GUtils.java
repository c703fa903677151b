package com.alralio.gameutilsanengine;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GUtils {

	/**
	 * @Descripcio Devuelve el MD5 de la cadena en hexadecimal, en minusculas
	 */
	public static String md5(String cadena) {
		try {
			// A null cadena throws NullPointerException before any digest is taken.
			byte[] digest = MessageDigest.getInstance("MD5").digest(cadena.getBytes(StandardCharsets.UTF_8));
			// Signum 1 reads the digest as positive, and %032x keeps leading zeros, so the result
			// is always 32 hex digits.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
