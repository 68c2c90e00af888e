/*
 * Exercises DomainDAO's look-ups, lists and control-service saving against rows that putRows
 * inserts: two domainMgr rows that share one manager name, and an entity row pointing at the
 * second. removeRows runs both before the class, to clear leftovers, and after it, deleting the
 * rows that refer to a domain before the domain rows. The two save tests use different service
 * names, so neither reads the other's rows.
 */
package com.velvedex.precision.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.velvedex.precision.common.bean.CtrlServiceBean;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.bean.ListBean;

/**
 * DomainDAO against the database of the settings in nchome (MariaDB, src/main/sql/schema.sql).
 * Two domains of one manager and one entity are put in by hand and removed afterwards.
 */
public class DomainDAOTest {
    /**
     * Fixed ids for the inserted rows; putRows ties ENTITY to ID2.
     */
    static final int ID1 = 91001, ID2 = 91002, ENTITY = 91011;
    static final String MANAGER = "DAOTEST_MGR";

    /**
     * Runs one update with bound values and returns the pooled connection in finally, even on
     * failure.
     */
    static void run(String sql, Object[] values) throws Exception {
        Connection c = ConnectionPool.getConnection();
        try {
            PreparedStatement s = c.prepareStatement(sql);
            for (int i = 0; i < values.length; i++) s.setObject(i + 1, values[i]);
            s.executeUpdate();
            s.close();
        } finally {
            ConnectionPool.returnConnection(c);
        }
    }

    @BeforeClass
    public static void putRows() throws Exception {
        // Clearing first stops rows left by an interrupted run from clashing with these inserts.
        removeRows();
        // lastUpdated is stored as NULL, which the DAO must turn into a time of 0, as
        // findsADomainByIdEntityNameAndObjectServer checks.
        String insert = "INSERT INTO ncim.domainMgr (domainMgrId, domainName, creationTime, lastUpdated,"
                + " managerName, description, webtopDataSource, domainHost, domainPort, batchUpdatePercent)"
                + " VALUES (?, ?, '2024-01-02 03:04:05', NULL, ?, ?, ?, '127.0.0.1', ?, 10)";
        run(insert, new Object[] { ID1, "DAOTEST1", MANAGER, "first", "DAOTEST_OS1", 7968 });
        run(insert, new Object[] { ID2, "DAOTEST2", MANAGER, "second", "DAOTEST_OS2", 7969 });
        // This row lets getDomainDetailsFromEntityId reach DAOTEST2 through its domainMgrId.
        run("INSERT INTO ncim.entity (entityId, domainMgrId) VALUES (?, ?)", new Object[] { ENTITY, ID2 });
    }

    @AfterClass
    public static void removeRows() throws Exception {
        // ctrlServiceData and entity rows go first, then the domainMgr rows they refer to.
        run("DELETE FROM ncpgui.ctrlServiceData WHERE domainMgrId IN (?, ?)", new Object[] { ID1, ID2 });
        run("DELETE FROM ncim.entity WHERE entityId = ?", new Object[] { ENTITY });
        run("DELETE FROM ncim.domainMgr WHERE domainMgrId IN (?, ?)", new Object[] { ID1, ID2 });
    }

    /**
     * Collects each DomainBean's domain name so lists can be compared by name.
     */
    static ArrayList names(ListBean list) {
        ArrayList retVal = new ArrayList();
        for (Iterator i = list.iterator(); i.hasNext();) retVal.add(((DomainBean) i.next()).getDomain());
        return retVal;
    }

    @Test
    public void findsADomainByIdEntityNameAndObjectServer() {
        DomainBean d = DomainDAO.getDomainDetailsFromDomainMgrId(ID1);
        assertEquals("DAOTEST1", d.getDomain());
        assertEquals(MANAGER, d.getManagerName());
        assertEquals("first", d.getDescription());
        assertEquals("DAOTEST_OS1", d.getWebtopDataSource());
        // domainHost and domainPort come back as the OQL host and port.
        assertEquals("127.0.0.1", d.getOQLHost());
        assertEquals(7968, d.getOQLPort());
        assertEquals(10, d.getBatchUpdatePercent());
        assertEquals(java.sql.Timestamp.valueOf("2024-01-02 03:04:05"), d.getCreationTime());
        // A NULL lastUpdated comes back as a time of 0, not as null.
        assertEquals(0, d.getLastUpdated().getTime());

        assertEquals(ID2, DomainDAO.getDomainDetailsFromEntityId(ENTITY).getDomainMgrId());
        assertEquals("DAOTEST2", DomainDAO.getDomainDetailsFromEntityId(ENTITY).getDomain());
        assertEquals(ID2, DomainDAO.getDomainDetailsFromDomain("DAOTEST2").getDomainMgrId());
        assertEquals("DAOTEST2", DomainDAO.getDomainDetailsFromObjectServer("DAOTEST_OS2").getDomain());
    }

    @Test
    public void listsManagersOnceAndDomainsPerManager() {
        // Both domains share MANAGER, yet the manager list holds it only once.
        assertEquals(1, Collections.frequency(DomainDAO.getManagerList(), MANAGER));
        // The full list can also hold other domains in the database, so only containment is
        // checked.
        assertTrue(names(DomainDAO.getDomainList()).containsAll(java.util.Arrays.asList("DAOTEST1", "DAOTEST2")));
        ArrayList mine = names(DomainDAO.getDomainList(MANAGER));
        // Sorted so the check does not depend on the order of the per-manager list.
        Collections.sort(mine);
        assertEquals("[DAOTEST1, DAOTEST2]", mine.toString());
    }

    @Test
    public void savedCtrlServiceDataReplacesTheOldRow() throws Exception {
        CtrlServiceBean b = new CtrlServiceBean("DAOTEST_SVC");
        b.setDebug(1);
        b.setLatency(30);
        b.setRetryCount(2);
        b.setLogFile("/tmp/a.log");
        // Saving twice for the same domain and service must leave the second values, and
        // getCtrlServiceData reads back those.
        DomainDAO.saveCtrlServiceData("DAOTEST1", b);
        b.setDebug(4);
        b.setLatency(90);
        b.setRetryCount(3);
        b.setLogFile("/tmp/b.log");
        DomainDAO.saveCtrlServiceData("DAOTEST1", b);

        CtrlServiceBean got = DomainDAO.getCtrlServiceData("DAOTEST1", "DAOTEST_SVC");
        assertEquals("DAOTEST_SVC", got.getService());
        assertEquals(4, got.getDebug());
        assertEquals(90, got.getLatency());
        assertEquals(3, got.getRetryCount());
        assertEquals("/tmp/b.log", got.getLogFile());
        // Control-service rows belong to a domain: the same service under DAOTEST2 has none.
        assertNull(DomainDAO.getCtrlServiceData("DAOTEST2", "DAOTEST_SVC"));
    }

    @Test
    public void failedSaveOfCtrlServiceDataIsReportedAndKeepsTheOldRow() throws Exception {
        CtrlServiceBean b = new CtrlServiceBean("DAOTEST_SVC2");
        b.setLatency(30);
        DomainDAO.saveCtrlServiceData("DAOTEST2", b);
        b.setLatency(90);
        // 300 characters, longer than the log file column, so this save must fail.
        b.setLogFile(new String(new char[300]).replace('\0', 'x'));
        try {
            DomainDAO.saveCtrlServiceData("DAOTEST2", b);
            fail("a log file longer than its column is not saved");
        } catch (Exception expected) {
        }
        // The failed save left the latency of 30 from the first save in place.
        assertEquals(30, DomainDAO.getCtrlServiceData("DAOTEST2", "DAOTEST_SVC2").getLatency());
        try {
            // Saving for a domain that has no domainMgr row must also throw.
            DomainDAO.saveCtrlServiceData("DAOTEST_NONE", b);
            fail("no domain DAOTEST_NONE");
        } catch (Exception expected) {
        }
    }

    @Test
    public void unknownDomainGivesNothing() {
        // Every look-up by an unknown key gives null, and the per-manager list is empty rather
        // than null.
        assertNull(DomainDAO.getDomainDetailsFromDomain("DAOTEST_NONE"));
        assertNull(DomainDAO.getDomainDetailsFromObjectServer("DAOTEST_NONE"));
        assertNull(DomainDAO.getDomainDetailsFromEntityId(91999));
        assertTrue(DomainDAO.getDomainList("DAOTEST_NONE").isEmpty());
        assertNull(DomainDAO.getCtrlServiceData("DAOTEST_NONE", "DAOTEST_SVC"));
    }
}
