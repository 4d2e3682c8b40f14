/*
 * Encrypts byte arrays and decrypts streams with AES in CBC mode, using one key and IV fixed when
 * the object is built. Builder gathers the key, IV and padding flag; build() rejects a null key or
 * IV, and the constructor picks the cipher transformation once. encrypt and decryptStream both
 * re-initialise the same Cipher object, and the returned CipherInputStream reads through that
 * object, so a stream must be fully read before either method is called again on the same
 * instance.
 */
package com.zenroza.qustodioapp.utils;

import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
		private byte[] iv;
		private byte[] key;
		private Cipher cipher;

		private AesCipher(Builder builder) throws NoSuchAlgorithmException, NoSuchPaddingException {
				this.iv = builder.getIv();
				this.key = builder.getKey();

				// PKCS5 padding lets encrypt take any length, e.g. 20 input bytes become 32 bytes
				// of ciphertext; without padding the input to encrypt must be a multiple of 16
				// bytes, or doFinal throws IllegalBlockSizeException.
				String transformation = (builder.isPadding()) ?  "AES/CBC/PKCS5Padding":  "AES/CBC/NoPadding";
				this.cipher = Cipher.getInstance(transformation);
		}

		public CipherInputStream decryptStream(InputStream inputStream) throws InvalidAlgorithmParameterException, InvalidKeyException {
				// Build the secret key from the raw key bytes
				SecretKeySpec secret =  new SecretKeySpec(this.key, "AES");
				IvParameterSpec iv = new IvParameterSpec(this.iv);
				this.cipher.init(Cipher.DECRYPT_MODE, secret, iv);
				return new CipherInputStream(inputStream, this.cipher);
		}

		public byte[] encrypt(byte[] input) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
				SecretKeySpec secret =  new SecretKeySpec(this.key, "AES");
				IvParameterSpec iv = new IvParameterSpec(this.iv);
				this.cipher.init(Cipher.ENCRYPT_MODE, secret, iv);
				byte[] cypherText = this.cipher.doFinal(input);
				return cypherText;
		}

		static public class Builder {
				private byte[] key;
				private byte[] iv;
				/**
				 * Padding stays on unless setPadding(false) is called before build().
				 */
				private boolean usePadding = true;

				public AesCipher build() throws NoSuchAlgorithmException, NoSuchPaddingException, IllegalStateException {
						// Only null is checked here; a key that is not 16, 24 or 32 bytes long, or
						// an IV that is not 16 bytes long, fails later, when encrypt or
						// decryptStream initialises the cipher.
						if (this.iv == null || this.key == null)
								throw new IllegalStateException("The IV or secret key cannot be null");

						AesCipher encryptServies = new AesCipher(this);
						return encryptServies;
				}

				public Builder setKey(byte[] key){
						this.key = key;
						return this;
				}

				public Builder setIv(byte[] iv){
						this.iv = iv;
						return this;
				}

				public Builder setPadding(boolean usePadding){
						this.usePadding = usePadding;
						return this;
				}

				private byte[] getKey(){
						return this.key;
				}

				private byte[] getIv(){
						return this.iv;
				}

				private boolean isPadding(){
						return this.usePadding;
				}

		}
}
