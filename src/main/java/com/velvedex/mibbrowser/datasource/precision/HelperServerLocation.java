package com.velvedex.mibbrowser.datasource.precision;

import com.sysavia.riv_web.vertigo.CRivAtom;
import com.sysavia.riv_web.vertigo.CRivRecord;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

/*
 * This is used to find a Helper Server
 * based upon a domain name using a multicast
 */
class HelperServerLocation
    extends InetSocketAddress
{
    //
    // domain

    public String domain() {
        return m_Domain;
    }

    //
    // find the Helper Server at the specified domain :
    // we may receive multiple helper server location
    // responses and take the first valid one.

    public static HelperServerLocation find(
        String domain,
        InetSocketAddress sockAddr)
        throws CouldNotLocateHelperServer {
        try {
            return locate(domain, sockAddr);
        } catch(Exception e) {
            throw new CouldNotLocateHelperServer(domain, e);
        }
    }

    //
    // construct from given domain and location

    public HelperServerLocation(String domain, InetSocketAddress sockAddr) {
        super(sockAddr.getAddress(), sockAddr.getPort());
        m_Domain = domain;
    }

    //
    // locate helper server on network

    private static HelperServerLocation locate(
        String domain,
        InetSocketAddress sockAddr)
        throws IOException, NoValidMulticastResponse {
        //
        // build helper search request

        CRivRecord request = buildRequest(domain);

        //
        // build it into a packet

        byte[] requestData = request.rrEncode();
        DatagramPacket requestPacket =
            new DatagramPacket(
                requestData,
                requestData.length,
                sockAddr.getAddress(),
                sockAddr.getPort());

        //
        // the response packet

        MulticastSocket s = new MulticastSocket(sockAddr.getPort());
        s.joinGroup(sockAddr.getAddress());

        s.send(requestPacket);
        //
        //  Recv.

        byte[] replyBuffer = new byte[REPLY_BUFFER_SIZE];
        s.setSoTimeout(DEFAULT_SOCKET_TIMEOUT);

        //
        // now for the result

        HelperServerLocation location = null;

        do {
            //
            // we will receive replies from
            // multiple agents, so we may get
            // more than one, that's good

            DatagramPacket reply =
                new DatagramPacket(replyBuffer, replyBuffer.length);

            try {
                s.receive(reply);
            } catch(SocketTimeoutException e) {
                //
                // if we had a timeout then we
                // need to indicate that there
                // are no responses

                throw
                    new NoValidMulticastResponse(
                        sockAddr);
            }

            //
            // process the response into a location
            //
            // build the record

            byte[] trimmedReply = new byte[reply.getLength()];

            for(int i = 0; i < trimmedReply.length; i++) {
                trimmedReply[i] = replyBuffer[i];
            }

            CRivRecord response = new CRivRecord();
            response.rrDecode(trimmedReply);

            //
            // process it
            //
            // if there's a success, we stop
            //
            // else continue waiting for responses

            location = processResponse(domain, response);
        } while(location == null);

        //
        // return our valid location

        s.leaveGroup( sockAddr.getAddress());
        s.close();

        return location;
    }

    //
    // create the request to send over the wire

    private static CRivRecord buildRequest(String domain) {
        CRivRecord request = new CRivRecord();
        request.rrAddValue(RIV_SOCK_INTERNAL_DATA,
            RIV_SOCK_INTERNAL_DATA);
        request.rrAddValue(RIV_SOCK_ADDRESS_REQUEST,
            RIV_SOCK_ADDRESS_REQUEST);
        request.rrAddValue(RIV_SOCK_INTERNAL_SERVICE,
            RIV_HELPER_SERVICE_NAME);
        request.rrAddValue(RIV_SOCK_INTERNAL_DOMAIN,
            new CRivAtom(domain));
        return request;
    }

    //
    // process the specified socket multicast response

    private static HelperServerLocation processResponse(
        String domain,
        CRivRecord response) {
        //
        // domain has to match

        CRivAtom respDomain = response.getRRValueOf(RIV_SOCK_INTERNAL_DOMAIN);

        if((respDomain == null) || !respDomain.equals(new CRivAtom(domain))) {
            return null;
        }

        //
        // service name has to match

        CRivAtom respService =
            response.getRRValueOf(RIV_SOCK_INTERNAL_SERVICE);

        if((respService == null) ||
            !respService.equals(RIV_HELPER_SERVICE_NAME)) {
            return null;
        }

        //
        // check the address (string atom)

        CRivAtom respAddress =
            response.getRRValueOf(RIV_SOCK_INTERNAL_ADDRESS);

        if(respAddress == null ||
            (respAddress.getRAType() != 2)) {
            return null;
        }

        //
        // check the port (int atom)

        CRivAtom respPort =
            response.getRRValueOf(RIV_SOCK_INTERNAL_PORT);

        if(respPort == null ||
            (respPort.getRAType() != 0)) {
            return null;
        }

        //
        // all good
        // return location

        return
            new HelperServerLocation(
                domain,
                new InetSocketAddress(
                    respAddress.toString(),
                    respPort.getRAIntValue()));
    }

    //
    // data

    private String m_Domain;

    //
    // constants

    // Default Timeout
    private static final int DEFAULT_SOCKET_TIMEOUT = 5 * 1000;

    private static final int REPLY_BUFFER_SIZE = 2048;

    private static final CRivAtom RIV_SOCK_INTERNAL_DATA =
        new CRivAtom("RivSockInternalDataField");

    private static final CRivAtom RIV_SOCK_ADDRESS_REQUEST =
        new CRivAtom("RivSockAddressRequest");

    private static final CRivAtom RIV_SOCK_INTERNAL_SERVICE =
        new CRivAtom("RivSockInternalServiceName");

    private static final CRivAtom RIV_SOCK_INTERNAL_DOMAIN =
        new CRivAtom("RivSockInternalDomainName");

    private static final CRivAtom RIV_SOCK_INTERNAL_ADDRESS =
        new CRivAtom("RivSockInternalAddress");

    private static final CRivAtom RIV_SOCK_INTERNAL_PORT =
        new CRivAtom("RivSockInternalPort");

    private static final CRivAtom RIV_HELPER_SERVICE_NAME =
        new CRivAtom("Helper");
}
