package ec.com.smx.framework.common.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cifrado reversible y determinista de textos (claves de usuario): AES con llave fija, salida en
 * Base64. El mismo texto da siempre el mismo cifrado, asi se puede comparar en consultas.
 */
public class EncryptionUtil {

	private static final String ALGORITMO = "AES/ECB/PKCS5Padding";

	private static final SecretKeySpec LLAVE = new SecretKeySpec(
			"smxFrmwk#Cl4ve16".getBytes(StandardCharsets.UTF_8), "AES");

	private EncryptionUtil() {
	}

	public static String cifrar(String texto) throws Exception {
		Cipher cipher = Cipher.getInstance(ALGORITMO);
		cipher.init(Cipher.ENCRYPT_MODE, LLAVE);
		return Base64.getEncoder().encodeToString(cipher.doFinal(texto.getBytes(StandardCharsets.UTF_8)));
	}

	public static String decifrar(String cifrado) throws Exception {
		Cipher cipher = Cipher.getInstance(ALGORITMO);
		cipher.init(Cipher.DECRYPT_MODE, LLAVE);
		return new String(cipher.doFinal(Base64.getDecoder().decode(cifrado)), StandardCharsets.UTF_8);
	}
}
