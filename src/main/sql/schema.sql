-- Tables that DomainDAO reads and writes, and the database user of nchome/etc/precision/precision.properties.
-- Load as the database administrator: mariadb < src/main/sql/schema.sql (it can be loaded again).

CREATE DATABASE IF NOT EXISTS ncim;
CREATE DATABASE IF NOT EXISTS ncpgui;

CREATE TABLE IF NOT EXISTS ncim.domainMgr (
    domainMgrId        INT NOT NULL PRIMARY KEY,
    domainName         VARCHAR(64) NOT NULL,
    creationTime       DATETIME NULL,
    lastUpdated        DATETIME NULL,
    managerName        VARCHAR(64) NULL,
    description        VARCHAR(255) NULL,
    webtopDataSource   VARCHAR(64) NULL,
    domainHost         VARCHAR(255) NULL,
    domainPort         INT NULL,
    batchUpdatePercent INT NULL
);

CREATE TABLE IF NOT EXISTS ncim.entity (
    entityId    INT NOT NULL PRIMARY KEY,
    domainMgrId INT NOT NULL
);

CREATE TABLE IF NOT EXISTS ncpgui.ctrlServiceData (
    domainMgrId INT NOT NULL,
    service     VARCHAR(64) NOT NULL,
    debug       INT NULL,
    latency     INT NULL,
    retryCount  INT NULL,
    logFile     VARCHAR(255) NULL
);

CREATE USER IF NOT EXISTS 'mibbrowser'@'127.0.0.1' IDENTIFIED BY 'mibbrowser';
GRANT ALL PRIVILEGES ON ncim.* TO 'mibbrowser'@'127.0.0.1';
GRANT ALL PRIVILEGES ON ncpgui.* TO 'mibbrowser'@'127.0.0.1';
