// Stand-in for Decoder.BASE64Decoder, which no registry serves: hands on to the JDK's Base64.
package Decoder;

import java.util.Base64;

public class BASE64Decoder {
	public byte[] decodeBuffer(String s) {
		return Base64.getMimeDecoder().decode(s);
	}
}
