// Stand-in for okhttp3's connection with its TLS handshake: the handshake hands on to okhttp3.Handshake.
package connection

import java.security.cert.Certificate

class PeerConnection(var handshake: Handshake?) {
    class Handshake(val handshake: okhttp3.Handshake) {
        fun certificates(): List<Certificate> = handshake.peerCertificates
    }
}
