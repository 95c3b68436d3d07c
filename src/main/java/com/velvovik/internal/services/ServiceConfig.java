/*
 * The constructor walks every network interface once and keeps the first address of each family. A
 * non-loopback address found later may still displace a loopback one.
 */
package com.velvovik.internal.services;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's identifiers server bids send: its IPv4/IPv6 addresses (the first of a running
 * interface, loopback only when there is no other) and the advertising ids, which may be null.
 */
public final class ServiceConfig {
    public String ipv4;
    public String ipv6;
    public String deviceId;
    public String gaid;
    public String oaid;

    public ServiceConfig() {
        try {
            // getNetworkInterfaces may return null, which makes Collections.list throw; the catch
            // below then leaves both addresses null.
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!face.isUp()) continue;
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (address.isLinkLocalAddress()) continue;
                    boolean replace = !address.isLoopbackAddress();
                    if (address instanceof Inet4Address && (ipv4 == null || replace && ipv4.startsWith("127."))) {
                        ipv4 = address.getHostAddress();
                    } else if (address instanceof Inet6Address && (ipv6 == null || replace && ipv6.equals("0:0:0:0:0:0:0:1"))) {
                        // The IPv6 loopback is matched in the full, uncompressed text that
                        // getHostAddress produces for ::1.
                        ipv6 = address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // No addresses to send.
        }
    }
}
