package helperserver;

import com.sysavia.riv_web.vertigo.CRivAtom;
import com.sysavia.riv_web.vertigo.CRivRecord;
import com.sysavia.riv_web.vertigo.CRivTransport;
import com.sysavia.riv_web.vertigo.CRivVarBindList;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A stand-in for the helper server that the MIB browser's data source talks to (see the README,
 * "Helper server and SNMP agent"). It listens on 127.0.0.1 and answers the framed records of the
 * helper-server protocol: MIB look-ups (MibGet, MibGetChildren) from the MIB data file, SNMP
 * requests (GetNext, GetBulk) through SNMP4J against the agent each request names.
 *
 * Arguments: [port (33001)] [MIB data file (stubs/helperserver/mib.txt)].
 */
public class HelperServer {
	private Mib m_Mib;

	private HelperServer(Mib mib) {
		m_Mib = mib;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 33001;
		HelperServer server = new HelperServer(new Mib(new File(args.length > 1 ? args[1]
				: "stubs/helperserver/mib.txt")));
		ServerSocket listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("Helper server stand-in listening on 127.0.0.1:" + port);
		while (true) {
			final Socket socket = listener.accept();
			new Thread(() -> server.serve(socket)).start();
		}
	}

	/**
	 * Reads the client's records until it closes; each request is answered in a thread of its own.
	 */
	private void serve(Socket socket) {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			OutputStream out = socket.getOutputStream();
			while (true) {
				byte[] data = new byte[in.readInt()];
				in.readFully(data);
				CRivRecord request = new CRivRecord();
				request.rrDecode(data);
				// the client's first record (its ClientID) is no request
				if (request.getRRValueOf("RivHelperRequestInput") != null) {
					new Thread(() -> answer(request, out)).start();
				}
			}
		} catch (EOFException e) {
			// the client closed the connection
		} catch (IOException e) {
			System.err.println("Helper server stand-in: " + e);
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Sends the request's RivAgentSpecificInfo back with its RivHelperRequestOutput; a request that
	 * fails (unknown name, agent not answering) gets no output.
	 */
	private void answer(CRivRecord request, OutputStream out) {
		CRivVarBindList input = request.getRRValueOf("RivHelperRequestInput").getRAObject();
		CRivAtom output = null;
		try {
			output = output(input);
		} catch (Exception e) {
			System.err.println("Helper server stand-in: request " + input.getRVBLValue("m_RequestType") + " of "
					+ input.getRVBLValue("m_OID") + ": " + e);
		}
		CRivRecord response = new CRivRecord();
		response.rrAddValue(new CRivAtom("RivAgentSpecificInfo"), request.getRRValueOf("RivAgentSpecificInfo"));
		if (output != null) {
			response.rrAddValue(new CRivAtom("RivHelperRequestOutput"), output);
		}
		byte[] body = response.rrEncode();
		byte[] frame = new byte[4 + body.length];
		System.arraycopy(CRivTransport.getRTBytesForInt(body.length, true), 0, frame, 0, 4);
		System.arraycopy(body, 0, frame, 4, body.length);
		try {
			synchronized (out) {
				out.write(frame);
			}
		} catch (IOException e) {
			System.err.println("Helper server stand-in: " + e);
		}
	}

	/**
	 * @return the output for the request type: 4 MibGet, 5 MibGetChildren, 1 GetNext, 2 GetBulk;
	 *         null for an unknown MIB node
	 */
	private CRivAtom output(CRivVarBindList input) throws IOException {
		int type = input.getRVBLValue("m_RequestType").getRAIntValue();
		if (type == 1 || type == 2) {
			return new SnmpRequest(input, m_Mib).run();
		}
		CRivAtom id = input.getRVBLValue("m_OID");
		Mib.Node node = m_Mib.find(id);
		if (type == 4) {
			return node == null ? null : m_Mib.toAtom(node);
		} else if (id.toString().length() == 0) {
			return m_Mib.toAtom(m_Mib.children(""));
		}
		return node == null ? null : m_Mib.toAtom(m_Mib.children(node.oid));
	}
}
