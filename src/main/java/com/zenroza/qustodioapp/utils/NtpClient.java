/*
 * Sends one SNTP request over UDP and turns the reply into a corrected wall-clock time. query
 * builds a 48-byte packet, stamps its transmit field with writeTimestamp and sends it to port 123.
 * It reuses the same buffer for the reply and decodes the originate, receive and transmit fields
 * with readTimestamp. The results are stored in fields, so getSyncTime returns 0 until a query has
 * succeeded.
 */
package com.zenroza.qustodioapp.utils;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class NtpClient {

    private long syncTime;
    private long syncElapsed;
    private long delay;

    /**
     * Each byte is widened to a signed long, so a byte with its top bit set is remapped to 128–255
     * before the four bytes combine big-endian into 0..2^32-1; for example, byte 0xFF reads as -1
     * and becomes 127 + 128 = 255.
     */
    private long readUnsignedInt(byte[] buffer, int startIndex) {
        long byte0 = buffer[startIndex];
        long byte1 = buffer[startIndex + 1];
        long byte2 = buffer[startIndex + 2];
        long byte3 = buffer[startIndex + 3];

        if ((byte0 & 0x80) == 0x80) {
            byte0 = (byte0 & 0x7F) + 128;
        }
        if ((byte1 & 0x80) == 0x80) {
            byte1 = (byte1 & 0x7F) + 128;
        }
        if ((byte2 & 0x80) == 0x80) {
            byte2 = (byte2 & 0x7F) + 128;
        }
        if ((byte3 & 0x80) == 0x80) {
            byte3 = (byte3 & 0x7F) + 128;
        }

        return (byte0 << 24) + (byte1 << 16) + (byte2 << 8) + byte3;
    }

    // 2208988800 is the number of seconds between 1900 (NTP epoch) and 1970 (Unix epoch)
    private long readTimestamp(byte[] buffer, int startIndex) {
        long seconds = readUnsignedInt(buffer, startIndex);
        long fraction = readUnsignedInt(buffer, startIndex + 4);
        // The fraction counts units of 2^-32 seconds, so multiplying by 1000 and dividing by 2^32
        // gives milliseconds; a fraction of 0x80000000 yields 500.
        return (seconds - 2208988800L) * 1000 + fraction * 1000 / 0x100000000L;
    }

    private void writeTimestamp(byte[] buffer, int startIndex, long time) {
        long seconds = time / 1000;
        // The millisecond remainder is scaled to units of 2^-32 seconds; 250 ms gives 250 * 2^32 /
        // 1000 = 0x40000000.
        long fraction = (time - seconds * 1000) * 0x100000000L / 1000;

        seconds += 2208988800L;

        // Most significant byte first, the order readUnsignedInt expects.
        buffer[startIndex++] = (byte) (seconds >> 24);
        buffer[startIndex++] = (byte) (seconds >> 16);
        buffer[startIndex++] = (byte) (seconds >> 8);
        buffer[startIndex++] = (byte) (seconds >> 0);
        buffer[startIndex++] = (byte) (fraction >> 24);
        buffer[startIndex++] = (byte) (fraction >> 16);
        buffer[startIndex++] = (byte) (fraction >> 8);
        // low-order byte of the fraction is filled with random data
        buffer[startIndex] = (byte) (Math.random() * 255.0);
    }

    public boolean query(String host, int timeout) {
        DatagramSocket socket = null;

        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);

            InetAddress address = InetAddress.getByName(host);

            byte[] buffer = new byte[48];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, 123);
            // LI = 0, version = 3, mode = 3 (client)
            buffer[0] = 0x1b;

            // Both clocks are sampled. The wall clock fills the packet, and the monotonic elapsed
            // clock times the round trip, so a wall-clock change mid-request does not skew it.
            long requestTime = System.currentTimeMillis();
            long requestElapsed = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, 40, requestTime);

            socket.send(request);
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            // Blocks for at most the timeout; a timeout exception lands in the catch and query
            // returns false.
            socket.receive(response);

            long responseElapsed = SystemClock.elapsedRealtime();
            long elapsed = responseElapsed - requestElapsed;
            // Device wall time at arrival, derived from the request time plus monotonic elapsed
            // time rather than by reading the wall clock again.
            long responseTime = requestTime + elapsed;

            // Offset 24 is where the server echoes the transmit timestamp this client wrote at
            // offset 40.
            long originateTime = readTimestamp(buffer, 24);
            long receiveTime = readTimestamp(buffer, 32);
            long transmitTime = readTimestamp(buffer, 40);
            long roundTripTime = elapsed - (transmitTime - receiveTime);
            // Clock offset is ((T2 - T1) + (T3 - T4)) / 2; with T1 = 1000, T2 = 1600, T3 = 1610
            // and T4 = 1100, it is (600 + 510) / 2 = 555 ms.
            long correctedTimestamp = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;

            syncTime = responseTime + correctedTimestamp;
            syncElapsed = responseElapsed;
            this.delay = roundTripTime;
        } catch (Exception ignored) {
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }

        return true;
    }

    public long getSyncTime() {
        return syncTime;
    }

}
