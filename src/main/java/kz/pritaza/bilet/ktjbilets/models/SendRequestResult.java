/*
 * Holds a raw byte array together with a message string; both fields are public and stay null
 * until assigned.
 */
package kz.pritaza.bilet.ktjbilets.models;

public class SendRequestResult {
    public byte[] Bytes;
    public String ExMessage;
}
