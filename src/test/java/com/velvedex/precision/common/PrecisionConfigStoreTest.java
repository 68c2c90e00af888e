/*
 * Runs PrecisionConfigStore's main in a separate JVM against an empty nchome in a temporary
 * folder. It then loads the properties file written there into this JVM's settings store and
 * connects through ConnectionPool. Other tests set encrypted values on the shared store and read
 * them back. Each test ends with reloadProps, and the pool test also with ConnectionPool.reset, so
 * later tests see the nchome settings again.
 */
package com.velvedex.precision.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The database settings command (PrecisionConfigStore's main) run as its own program on a new nchome,
 * then ConnectionPool connecting with the settings it wrote.
 */
public class PrecisionConfigStoreTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Runs the command with -Dnchome=nchome and returns what it printed. */
    static String runCommand(File nchome, String args) throws Exception {
        // A child JVM built from this JVM's java binary and class path, with -Dnchome set to the
        // given folder, so main runs against that folder and its output can be captured.
        ArrayList cmd = new ArrayList(Arrays.asList(new String[] {
                System.getProperty("java.home") + "/bin/java", "-Dnchome=" + nchome,
                "-cp", System.getProperty("java.class.path"), PrecisionConfigStore.class.getName() }));
        // Arguments are split on single spaces, so none of them may contain a space.
        cmd.addAll(Arrays.asList(args.split(" ")));
        // Error output is merged into the captured text, so anything printed to stderr is returned
        // too.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        InputStream in = p.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // The output is read to its end before waitFor, so the child cannot stall on a full pipe.
        for (int n; (n = in.read(b)) > 0;) out.write(b, 0, n);
        p.waitFor();
        return out.toString();
    }

    @Test
    public void writtenEncryptedPasswordLetsThePoolConnect() throws Exception {
        File nchome = tmp.getRoot();
        new File(nchome, "etc/precision").mkdirs();
        // Eleven arguments, the count the command expects; with the last one true, the file holds
        // the password encrypted, as the assertions check.
        runCommand(nchome, "mysql ncim ncim ncpgui ncmib ncim 127.0.0.1 3306 mibbrowser mibbrowser true");
        File written = new File(nchome, "etc/precision/precision.properties");
        Properties props = new Properties();
        InputStream in = new FileInputStream(written);
        props.load(in);
        in.close();
        assertEquals("true", props.getProperty("precision.database.password.encrypted"));
        // The stored value must differ from the plain password mibbrowser.
        assertFalse("mibbrowser".equals(props.getProperty("precision.database.password")));

        // The pool of this JVM reads its settings store; give it the written settings.
        PrecisionConfigStore cs = PrecisionConfigStore.getInstance();
        try {
            // Replacing the store's properties and then resetting the pool makes the next
            // getConnection use the written settings.
            cs.getProperties().clear();
            cs.getProperties().putAll(props);
            ConnectionPool.reset();
            Connection c = ConnectionPool.getConnection();
            assertTrue(c.isValid(5));
            ConnectionPool.returnConnection(c);
        } finally {
            // Reloads from nchome and resets again, so other tests get a pool with the original
            // settings.
            cs.reloadProps();
            ConnectionPool.reset();
        }
    }

    @Test
    public void passwordLongerThanOneBase64LineDecrypts() {
        PrecisionConfigStore cs = PrecisionConfigStore.getInstance();
        // 51 characters, more than the 48 bytes that fill one 64-character base64 line.
        String pw = "a-password-longer-than-forty-eight-bytes-0123456789";
        try {
            cs.setEncryptedProperty("database.password", pw);
            assertEquals(pw, cs.getEncryptedProperty("database.password"));
        } finally {
            cs.reloadProps();
        }
    }

    @Test
    public void passwordWithATabDecryptsWhole() {
        PrecisionConfigStore cs = PrecisionConfigStore.getInstance();
        try {
            // A tab inside the value must come back as part of it, without cutting the value
            // short.
            cs.setEncryptedProperty("database.password", "pass\tword");
            assertEquals("pass\tword", cs.getEncryptedProperty("database.password"));
        } finally {
            cs.reloadProps();
        }
    }

    @Test
    public void wrongArgumentCountWritesNothing() throws Exception {
        new File(tmp.getRoot(), "etc/precision").mkdirs();
        // Ten arguments, one fewer than expected: the command prints its count message and writes
        // no file.
        String out = runCommand(tmp.getRoot(), "mysql ncim ncim ncpgui ncmib ncim 127.0.0.1 3306 mibbrowser true");
        assertTrue(out, out.contains("expected 11 command line args"));
        assertFalse(new File(tmp.getRoot(), "etc/precision/precision.properties").exists());
    }
}
