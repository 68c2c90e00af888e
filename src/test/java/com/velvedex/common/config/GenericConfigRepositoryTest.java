/*
 * Checks that config lookups find their files under etc/ of a temporary base.directory. With a
 * name system property set, getProperty reads the name-prefixed file, while
 * getPropertyByRealFileName keeps reading the plain one.
 */
package com.velvedex.common.config;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Config files under a temporary base.directory, with no product name set. */
public class GenericConfigRepositoryTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Pointed at a fresh temporary root before each test, so lookups see only the files that
        // test writes under etc/.
        System.setProperty("base.directory", tmp.getRoot().getPath());
        new File(tmp.getRoot(), "etc").mkdirs();
    }

    @After
    public void tearDown() {
        // Both are JVM-wide system properties, so clearing them keeps one test's name prefix from
        // reaching the next test.
        System.clearProperty("base.directory");
        System.clearProperty("name");
    }

    private void write(String file, String text) throws Exception {
        FileWriter w = new FileWriter(new File(tmp.getRoot(), "etc/" + file));
        w.write(text);
        w.close();
    }

    @Test
    public void setPropertyIsReadBack() {
        GenericConfigRepository.setProperty("set.props", "poll.interval", "60");
        assertEquals("60", GenericConfigRepository.getProperty("set.props", "poll.interval", "0"));
    }

    @Test
    public void realFileNameReadsTheUnprefixedFile() throws Exception {
        write("real.props", "poll.interval=10\n");
        write("site_real.props", "poll.interval=20\n");
        // Set after both files exist. With name=site, getProperty reads site_real.props (20),
        // while the real-file-name lookup stays on real.props (10).
        System.setProperty("name", "site");
        assertEquals("20", GenericConfigRepository.getProperty("real.props", "poll.interval", "0"));
        assertEquals("10", GenericConfigRepository.getPropertyByRealFileName("real.props", "poll.interval", "0"));
    }
}
