package com.selvetra.ks;

/**
 * Turns the certificate-copy (ICRP) result codes into messages. The first two letters say where
 * a code comes from: SC server success, NT network, PT protocol, NL local input.
 */
public class KSTranslator {
	public String TranslateICRPErrorMessage(String code) {
		if (code == null)
			return "Unknown error";
		switch (code) {
		case "NT110": return "Cannot connect to the relay server.";
		case "NT301": return "Failed to read from the relay server.";
		case "NT302": return "Failed to send to the relay server.";
		case "PT200": return "Failed to read the certificate.";
		case "PT201": return "Failed to decrypt the received certificate.";
		case "PT202": return "Unknown response type.";
		case "PT204": return "Failed to build the request.";
		case "PT205": return "Invalid response length.";
		case "PT206": return "Invalid certificate data received.";
		case "NL108": return "Failed to build the request.";
		}
		if (code.startsWith("SC"))
			return "Success.";
		return "Error " + code;
	}
}
