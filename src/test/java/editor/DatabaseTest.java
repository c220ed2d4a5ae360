/*
 * Integration tests that run the editor's strategies through a Host against a local MySQL database
 * and check both the returned terms and the table contents over JDBC. Each test creates its own
 * tables with sql(), dropping them first so leftovers of an earlier run don't interfere, and drops
 * them again at the end. app() writes an application.ini into a temporary folder and makes a
 * directory below it the Host's working directory, from which the property strategies locate the
 * file. The shared db term names that same database and is expected back unchanged from strategies
 * that act on it.
 */
package editor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoTerm;

import spoofax.Host;

public class DatabaseTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private final Host host = new Host();
  /**
   * The database term handed to and returned by the database strategies; its URL and credentials
   * match those sql() connects with.
   */
  private final IStrategoTerm db = term("ModelDatabase(JDBCDatabase(\"jdbc:mysql://localhost/mmt_test\",\"mmt_test\",\"mmt\",\"mmt\",1),[],None())");

  private IStrategoTerm term(String text) {
    return host.factory.parseFromString(text);
  }

  /**
   * Runs the statements in order on one connection. For each result set it appends column 1, then
   * ":" and column 2 when there is more than one column, and a space after each row, so rows
   * (1,y),(2,y) give "1:y 2:y". Rows of several queries end up in one string.
   */
  private static String sql(String... statements) throws Exception {
    StringBuilder rows = new StringBuilder();
    try (Connection c = DriverManager.getConnection("jdbc:mysql://localhost/mmt_test", "mmt", "mmt"); Statement s = c.createStatement()) {
      for (String statement : statements)
        if (s.execute(statement))
          try (ResultSet r = s.getResultSet()) {
            while (r.next()) rows.append(r.getString(1)).append(r.getMetaData().getColumnCount() > 1 ? ":" + r.getString(2) : "").append(' ');
          }
    }
    return rows.toString().trim();
  }

  /** An app dir holding application.ini with the given lines; the working dir is a sub dir `depth` levels below it. */
  private void app(int depth, String... lines) throws Exception {
    // newFolder fails if "app" already exists, so app() can be called only once per test.
    File dir = tmp.newFolder("app");
    Files.write(new File(dir, "application.ini").toPath(), java.util.Arrays.asList(lines));
    // Depth 2 gives app/sub0/sub1, which is why the app root comes back as "../..".
    for (int i = 0; i < depth; i++) dir = new File(dir, "sub" + i);
    dir.mkdirs();
    host.context.setWorkingDir(dir);
  }

  @Test public void settingsAreReadFromTheApplicationIniAboveTheWorkingDir() throws Exception {
    // Covers a comment line, a blank line, spaces around '=' and a value that itself contains '=',
    // which must survive whole as "a=b".
    app(2, "# shop", "appname = shop", "dbname=mmt_test", "", "dbuser=mmt", "dbpassword=a=b");
    assertNotNull(host.run("webdsl-load-properties", term("()")));
    assertEquals("\"jdbc:mysql://localhost/mmt_test\"", host.run("webdsl-database-url", term("()")).toString());
    assertEquals("\"../..\"", host.run("webdsl-app-root", term("()")).toString());
    assertEquals("\"shop\"", host.run("webdsl-app-name", term("()")).toString());
    assertEquals("\"a=b\"", host.run("webdsl-dbpass", term("()")).toString());
    // Property fails for a key that the file does not set; without dbserver the URL above falls
    // back to localhost.
    assertNull(host.run("Property", term("\"dbserver\"")));
  }

  @Test public void aMissingDatabaseSettingIsReportedAndFails() throws Exception {
    app(1, "dbserver=db.example.org", "dbname=mmt_test", "dbpassword=mmt");
    assertNotNull(host.run("webdsl-load-properties", term("()")));
    assertEquals("\"jdbc:mysql://db.example.org/mmt_test\"", host.run("webdsl-database-url", term("()")).toString());
    // System.err is swapped for a buffer so the reported message can be checked, and it is
    // restored in finally even if the assertion throws.
    PrintStream err = System.err;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setErr(new PrintStream(out));
    try {
      assertNull(host.run("webdsl-old-dm", term("()")));
    } finally {
      System.setErr(err);
    }
    assertTrue(out.toString(), out.toString().contains("No database user (dbuser) specified in application.ini"));
    // Reading an ini file that does not exist fails rather than yielding an empty result.
    assertNull(host.run("read-properties-file", term("\"missing.ini\"")));
  }

  @Test public void theStoredModelIsReadBack() throws Exception {
    app(1, "dbname=mmt_test", "dbuser=mmt", "dbpassword=mmt");
    String table = new String(getClass().getResourceAsStream("/datamodel.sql").readAllBytes());
    // Two models are stored, and the read-back must yield the later row, not the first.
    sql("DROP TABLE IF EXISTS `_datamodel`", table,
        "INSERT INTO `_datamodel` (`model`) VALUES ('MM([Type(Name(\"Old\"),None(),[])])')",
        "INSERT INTO `_datamodel` (`model`) VALUES ('MM([Type(Name(\"A\"),None(),[Att(Name(\"x\"),PrimType(Name(\"Int\")),[MaxCard(1)])])])')");
    assertEquals(term("MM([Type(Name(\"A\"),None(),[Att(Name(\"x\"),PrimType(Name(\"Int\")),[MaxCard(1)])])])"), host.run("webdsl-old-dm", term("()")));
    sql("DROP TABLE `_datamodel`");
  }

  @Test public void renamesChangeTheRows() throws Exception {
    sql("DROP TABLE IF EXISTS `_objects`", "DROP TABLE IF EXISTS `_attribute_values`",
        "CREATE TABLE `_objects` (`id` INT, `type` VARCHAR(64))", "CREATE TABLE `_attribute_values` (`object` INT, `attribute` VARCHAR(64), `value` TEXT)",
        "INSERT INTO `_objects` VALUES (1, 'A'), (2, 'B'), (3, 'C')",
        "INSERT INTO `_attribute_values` VALUES (1, 'x', '1'), (2, 'x', '2'), (3, 'x', '3')");
    IStrategoTerm mm = term("MM([Type(Name(\"A\"),None(),[]),Type(Name(\"B\"),Some(Name(\"A\")),[]),Type(Name(\"C\"),None(),[])])");
    // Only objects of A and its subtype B get x renamed to y; C's row keeps x.
    assertEquals(db, host.run("renameAtt", db, term("\"x\""), term("\"y\""), term("\"A\""), mm));
    assertEquals("1:y 2:y 3:x", sql("SELECT `object`, `attribute` FROM `_attribute_values` ORDER BY `object`"));
    assertEquals(db, host.run("renameType", db, term("Type(Name(\"A\"),None(),[])"), term("\"D\"")));
    assertEquals("1:D 2:B 3:C", sql("SELECT `id`, `type` FROM `_objects` ORDER BY `id`"));
    assertEquals(term("\"SELECT `id` FROM `_objects` WHERE `type` IN ('A','B')\""), host.run("getSubTypeQuery", term("\"A\""), mm));
    sql("DROP TABLE `_objects`", "DROP TABLE `_attribute_values`");
  }

  @Test public void updatesRunInOrderAndRestorableTablesAreDropped() throws Exception {
    sql("DROP TABLE IF EXISTS `steps`", "DROP TABLE IF EXISTS `_restorable_a`", "DROP TABLE IF EXISTS `_restorable_b`",
        "CREATE TABLE `_restorable_a` (`id` INT)", "CREATE TABLE `_restorable_b` (`id` INT)");
    // The nested list holds fragments of one INSERT of 1. In order: create, insert 1, multiply to
    // 10, insert 2, which leaves rows 2 and 10.
    IStrategoTerm updates = term("[\"CREATE TABLE `steps` (`n` INT)\", [\"INSERT INTO `steps` VALUES (\", \"1\", \")\"], \"UPDATE `steps` SET `n` = `n` * 10\", \"INSERT INTO `steps` VALUES (2)\"]");
    assertEquals(db, conveyor_1_1.instance.invoke(host.context, updates, coneyor$Based$Update_0_0.instance, db));
    assertEquals("2 10", sql("SELECT `n` FROM `steps` ORDER BY `n`"));
    assertEquals(db, host.run("deleteRestorableTables", db));
    // The first query must find no table at all, so the joined result is just "steps".
    assertEquals("steps", sql("SHOW TABLES LIKE '%_restorable_%'", "SHOW TABLES LIKE 'steps'"));
    sql("DROP TABLE `steps`");
  }

  @Test public void databaseFailures() throws Exception {
    // executeUpdate fails on a Model term in place of a database term, executeQuery fails on a
    // missing table, and flushUpdateCache fails on an empty list.
    assertNull(host.run("executeUpdate", term("Model([])"), term("\"DELETE FROM `_objects`\"")));
    assertNull(host.run("executeQuery", db, term("\"SELECT * FROM `no_such_table`\"")));
    assertNull(host.run("flushUpdateCache", term("[]")));
    // A row comes back as a tuple of strings; a NULL column makes the whole query fail.
    assertEquals(term("[(\"1\",\"a\")]"), host.run("executeQuery", db, term("\"SELECT 1, 'a'\"")));
    assertNull(host.run("executeQuery", db, term("\"SELECT 1, NULL\"")));
  }
}
