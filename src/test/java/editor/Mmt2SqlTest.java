/*
 * Tests the mmt2sql chain against OLD: path desugaring, address annotation, location lookup, model
 * transformation and compilation of transformations to SQL. Helpers build the Predicate and Step
 * terms that select a type or attribute by its name string. The end-to-end test writes an
 * application.ini, fills a local MySQL database and runs the editor-mmt2sql builder. It then
 * executes the written script and checks the objects, the attribute values and the newest stored
 * model.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.StrategoExit;

import spoofax.Host;

public class Mmt2SqlTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private final Host host = new Host();
  /**
   * Person holds name and age; Student extends Person with school and a mentor reference to
   * Person.
   */
  private static final String OLD = "MM([Type(Name('Person'),None(),[Att(Name('name'),PrimType(Name('String')),[]),"
      + "Att(Name('age'),PrimType(Name('Int')),[])]),Type(Name('Student'),Some(Name('Person')),"
      + "[Att(Name('school'),PrimType(Name('String')),[]),Att(Name('mentor'),DeclType(Name('Person')),[])])])";

  /** The Type named n: /MM/[list]/Type[Name/string() = ["n"]]. */
  static String type(String n) {
    return "Predicate(Step(Step(Step(RootPath(),AbbrFwdStep(NameTest('MM'))),AbbrFwdStep(ListTest())),"
        + "AbbrFwdStep(NameTest('Type'))),Eq(Step(AbbrFwdStep(NameTest('Name')),AbbrFwdStep(StringTest())),Literal(['" + n + "'])))";
  }

  static String atts(String t) {
    return "Step(" + type(t) + ",AbbrFwdStep(ListTest()))";
  }

  /**
   * Selects, among t's attributes, the Att whose Name string equals a.
   */
  static String att(String t, String a) {
    return "Predicate(Step(" + atts(t) + ",AbbrFwdStep(NameTest('Att'))),"
        + "Eq(Step(AbbrFwdStep(NameTest('Name')),AbbrFwdStep(StringTest())),Literal(['" + a + "'])))";
  }

  /**
   * A step down to the Name node; substituting there renames the type or attribute.
   */
  static String name(String path) {
    return "Step(" + path + ",AbbrFwdStep(NameTest('Name')))";
  }

  static String trafo(String path, String op) {
    return "Transformation(" + path + "," + op + ",[])";
  }

  private IStrategoTerm term(String aterm) {
    return host.factory.parseFromString(aterm.replace('\'', '"'));
  }

  /**
   * Parses input and arguments with ' taken as ", runs the strategy and prints the result back
   * with '; null on failure.
   */
  private String run(String strategy, String input, String... args) {
    IStrategoTerm[] terms = new IStrategoTerm[args.length];
    for (int i = 0; i < args.length; i++) terms[i] = term(args[i]);
    IStrategoTerm r = host.run(strategy, term(input), terms);
    return r == null ? null : host.factory.toString(r).replace('"', '\'');
  }

  private String sql(String... trafos) {
    // mmt2sql takes the pair of a TransformationList and the old model, and returns the script as
    // one string.
    IStrategoTerm r = host.run("mmt2sql", term("(TransformationList([" + String.join(",", trafos) + "])," + OLD + ")"));
    return r == null ? null : ((IStrategoString) r).stringValue();
  }

  private static Connection connect() throws Exception {
    return DriverManager.getConnection("jdbc:mysql://localhost:3306/mmt_test", "mmt", "mmt");
  }

  /**
   * Columns of a row are joined with "," and each row ends with ";".
   */
  private static String query(Statement s, String sql) throws Exception {
    StringBuilder b = new StringBuilder();
    try (ResultSet r = s.executeQuery(sql)) {
      while (r.next()) {
        for (int i = 1; i <= r.getMetaData().getColumnCount(); i++) b.append(i > 1 ? "," : "").append(r.getString(i));
        b.append(";");
      }
    }
    return b.toString();
  }

  @Test
  public void buildsTheMigrationOfAProgramAgainstTheStoredModel() throws Exception {
    File project = folder.newFolder("app");
    new File(project, "migrations").mkdir();
    // appname names the output file; the db settings point the builder at the test database.
    Files.writeString(new File(project, "application.ini").toPath(), "appname=shop\ndbname=mmt_test\ndbuser=mmt\ndbpassword=mmt\n");
    try (Connection c = connect(); Statement s = c.createStatement()) {
      for (String t : new String[] {"_objects", "_attribute_values", "_datamodel"}) s.execute("DROP TABLE IF EXISTS `" + t + "`");
      s.execute("CREATE TABLE `_objects` (`id` INT PRIMARY KEY, `type` VARCHAR(255))");
      s.execute("CREATE TABLE `_attribute_values` (`object` INT, `attribute` VARCHAR(255), `value` TEXT)");
      // The auto-increment id lets the newest stored model be read with ORDER BY id DESC.
      s.execute("CREATE TABLE `_datamodel` (`id` INT AUTO_INCREMENT PRIMARY KEY, `model` LONGTEXT)");
      s.execute("INSERT INTO `_datamodel` (`model`) VALUES ('" + OLD.replace('\'', '"') + "')");
      s.execute("INSERT INTO `_objects` VALUES (1, 'Person'), (2, 'Student')");
      s.execute("INSERT INTO `_attribute_values` VALUES (1, 'name', 'Ann'), (1, 'age', '30'), (2, 'name', 'Bob'), (2, 'school', 'TU')");

      // Adds email to Person, removes age, renames name to fullName and renames Student to Pupil.
      IStrategoTerm program = term("TransformationList([" + trafo(atts("Person"), "Addition(Att(Name('email'),PrimType(Name('String')),[]))")
          + "," + trafo(att("Person", "age"), "Removal()") + "," + trafo(name(att("Person", "name")), "Substitution(Name('fullName'))")
          + "," + trafo(name(type("Student")), "Substitution(Name('Pupil'))") + "])");
      File written = host.build("editor-mmt2sql", program, "migrations/m.mmt", project);
      // The script lands in the project directory as shop.sql, named after appname rather than
      // after the migration file.
      assertEquals(new File(project, "shop.sql").getCanonicalFile(), written.getCanonicalFile());
      // Statements in the script end with ";\n", so splitting there and skipping blanks yields
      // runnable statements.
      for (String statement : Files.readString(written.toPath()).split(";\n"))
        if (!statement.isBlank()) s.execute(statement.trim());

      // Age rows are gone, name rows are renamed, and the addition of email wrote no values.
      assertEquals("1,Person;2,Pupil;", query(s, "SELECT `id`, `type` FROM `_objects` ORDER BY `id`"));
      assertEquals("1,fullName,Ann;2,fullName,Bob;2,school,TU;",
          query(s, "SELECT * FROM `_attribute_values` ORDER BY `object`, `attribute`"));
      // The script also stored the transformed model as the newest row.
      assertEquals(("MM([Type(Name('Person'),None,[Att(Name('fullName'),PrimType(Name('String')),[]),"
          + "Att(Name('email'),PrimType(Name('String')),[])]),Type(Name('Pupil'),Some(Name('Person')),"
          + "[Att(Name('school'),PrimType(Name('String')),[]),Att(Name('mentor'),DeclType(Name('Person')),[])])]);").replace('\'', '"'),
          query(s, "SELECT `model` FROM `_datamodel` ORDER BY `id` DESC LIMIT 1"));

      // A removal of an attribute that does not exist makes the builder exit with StrategoExit.
      try {
        host.build("editor-mmt2sql", term("TransformationList([" + trafo(att("Person", "nothing"), "Removal()") + "])"),
            "migrations/m.mmt", project);
        fail("an incorrect transformation must fail the builder");
      } catch (StrategoExit expected) {
      }
    }
  }

  @Test
  public void desugarsPathsAndResolvesLocations() {
    // Abbreviated steps expand: the name test under the root becomes a self step, a list test a
    // child step, and an index step an indexed child step with Wildcard.
    assertEquals("Step(Step(Step(RootPath,FwdStep(AxisSelf,NameTest('MM'))),FwdStep(AxisChild,ListTest)),FwdStep(AxisChildIndexed(2),Wildcard))",
        run("desugarMmt", "Step(Step(Step(RootPath(),AbbrFwdStep(NameTest('MM'))),AbbrFwdStep(ListTest())),AbbrIndexStep(2))"));
    // A consume step merges into the following step, turning its name test into a self test.
    assertEquals("Step(FwdStep(AxisChildIndexed(1),Wildcard),FwdStep(AxisSelf,NameTest('Type')))",
        run("desugarMmt", "Step(Step(AbbrIndexStep(1),AbbrConsumeStep()),AbbrFwdStep(NameTest('Type')))"));
    // Drops the final step, also through a Predicate; AbsPath gives RootPath, a string address
    // loses its last segment, and RootPath alone fails.
    assertEquals("AbbrFwdStep(ListTest)", run("removeLastStep", "Step(AbbrFwdStep(ListTest()),AbbrIndexStep(1))"));
    assertEquals("AbbrFwdStep(ListTest)", run("removeLastStep", "Predicate(Step(AbbrFwdStep(ListTest()),AbbrIndexStep(1)),Wildcard())"));
    assertEquals("RootPath", run("removeLastStep", "AbsPath(Wildcard())"));
    assertEquals("'/1/3'", run("removeLastStep", "'/1/3/2'"));
    assertNull(run("removeLastStep", "RootPath()"));

    String second = "Step(Step(" + atts("Student") + ",AbbrIndexStep(2)),AbbrConsumeStep())";
    // Student's second attribute in OLD is mentor.
    assertEquals("Att(Name('mentor'),DeclType(Name('Person')),[])", run("getLocation", OLD, second));
    assertEquals("Name('mentor')", run("getLocation", OLD, "Step(Step(" + second + ",AbbrFwdStep(NameTest('Att'))),AbbrFwdStep(NameTest('Name')))"));
    // Only the constructor name is compared: the grandparent of an attribute is its Type.
    assertEquals("Type", run("getGrandParentLocation", OLD, "Step(" + atts("Student") + ",AbbrIndexStep(1))").replaceAll("\\(.*", ""));
    assertTrue(run("getParentLocation", OLD, att("Person", "age")).startsWith("[Att(Name('name')"));
    // Address /1/1/3/2/1 is list, Person, its attribute list, the second attribute age, then its
    // Name; it is renamed to 'x' and looked up again.
    assertEquals("Name('age'){'x'}", run("getLocation", run("annotateAddresses", OLD, "''").replace("{'/1/1/3/2/1'}", "{'x'}"), "'x'"));
    assertNull(run("getLocation", OLD, att("Person", "nothing")));
  }

  @Test
  public void annotatesAddressesAndResolvesProgramPaths() {
    // Each subterm is annotated with its position as 1-based child indices joined by '/', with ''
    // at the root.
    assertEquals("MM([A{'/1/1'},B([]{'/1/2/1'}){'/1/2'}]{'/1'}){''}", run("annotateAddresses", "MM([A(),B([])])", "''"));
    // A path that resolves in OLD becomes its address, '/1/2/3/2' for Student's mentor; one that
    // does not resolve stays, only desugared.
    assertEquals("TransformationList([Transformation('/1/2/3/2',Removal,[]),Transformation(" + att("Person", "nothing").replace("()", "") + ",Removal,[])])",
        run("desugar-mmt-m3", "TransformationList([" + trafo(att("Student", "mentor"), "Removal()") + "," + trafo(att("Person", "nothing"), "Removal()") + "])", OLD));
  }

  @Test
  public void transformsTheModel() {
    String input = "(TransformationList([%s])," + OLD + ")";
    // Renaming Person to Human also updates the supertype and the DeclType references, and nick is
    // inserted at index 1 of Person's list.
    assertEquals("MM([Type(Name('Human'),None,[Att(Name('nick'),PrimType(Name('String')),[]),Att(Name('name'),PrimType(Name('String')),[]),"
        + "Att(Name('age'),PrimType(Name('Int')),[])]),Type(Name('Student'),Some(Name('Human')),[Att(Name('mentor'),DeclType(Name('Human')),[])])])",
        run("transform", String.format(input, trafo("Step(" + atts("Person") + ",AbbrIndexStep(1))", "Addition(Att(Name('nick'),PrimType(Name('String')),[]))")
            + "," + trafo(att("Student", "school"), "Removal()") + "," + trafo(name(type("Person")), "Substitution(Name('Human'))"))));
    // PushUpFeature moves school from Student into Person after age, and Student keeps mentor.
    assertTrue(run("transform", String.format(input, trafo(att("Student", "school"), "PushUpFeature()")))
        .matches(".*Att\\(Name\\('age'\\),PrimType\\(Name\\('Int'\\)\\),\\[\\]\\),Att\\(Name\\('school'\\).*\\[Att\\(Name\\('mentor'\\).*"));
    assertTrue(run("transform", String.format(input, trafo(att("Person", "age"), "PullDownFeature()")))
        .endsWith("[Att(Name('school'),PrimType(Name('String')),[]),Att(Name('mentor'),DeclType(Name('Person')),[]),Att(Name('age'),PrimType(Name('Int')),[])])])"));
    // PushFeature('mentor') moves school along the mentor reference into Person.
    assertTrue(run("transform", String.format(input, trafo(att("Student", "school"), "PushFeature('mentor')")))
        .contains("Att(Name('age'),PrimType(Name('Int')),[]),Att(Name('school')"));
    // A path that does not resolve makes transform fail.
    assertNull(run("transform", String.format(input, trafo(att("Person", "nothing"), "Removal()"))));
  }

  @Test
  public void compilesEachKindOfTransformationToSql() {
    String subTypes = "(SELECT `id` FROM `_objects` WHERE `type` IN ('Person','Student'));\n";
    // The second transformation names Human, set by the first, so later paths see the model as
    // changed by earlier ones, and the subtype set uses the new name.
    assertEquals("UPDATE `_objects` SET `type` = 'Human' WHERE `type` = 'Person';\n"
        + "UPDATE `_attribute_values` SET `attribute` = 'years' WHERE `attribute` = 'age' AND `object` IN (SELECT `id` FROM `_objects` WHERE `type` IN ('Human','Student'));\n",
        sql(trafo(name(type("Person")), "Substitution(Name('Human'))"), trafo(name(att("Human", "age")), "Substitution(Name('years'))")));
    assertEquals("DELETE FROM `_attribute_values` WHERE `attribute` = 'age' AND `object` IN " + subTypes, sql(trafo(att("Person", "age"), "Removal()")));
    // Removing a type deletes its values before its objects.
    assertEquals("DELETE FROM `_attribute_values` WHERE `object` IN (SELECT `id` FROM `_objects` WHERE `type` IN ('Student'));\n"
        + "DELETE FROM `_objects` WHERE `type` = 'Student';\n", sql(trafo(type("Student"), "Removal()")));
    // The values are deleted only for objects of exactly Person, because Student keeps age.
    assertEquals("DELETE FROM `_attribute_values` WHERE `attribute` = 'age' AND `object` IN (SELECT `id` FROM `_objects` WHERE `type` IN ('Person'));\n",
        sql(trafo(att("Person", "age"), "PullDownFeature()")));
    // Each school value is moved to the object whose id is stored in the same object's mentor
    // value.
    assertEquals("UPDATE `_attribute_values` v JOIN `_attribute_values` r ON r.`object` = v.`object` AND r.`attribute` = 'mentor' "
        + "SET v.`object` = r.`value` WHERE v.`attribute` = 'school' AND v.`object` IN (SELECT `id` FROM `_objects` WHERE `type` IN ('Student'));\n",
        sql(trafo(att("Student", "school"), "PushFeature('mentor')")));
    // Additions and push-ups compile to no SQL.
    assertEquals("", sql(trafo(atts("Person"), "Addition(Att(Name('email'),PrimType(Name('String')),[]))"), trafo(att("Student", "school"), "PushUpFeature()")));
    // The result is printed as an ATerm string, so quotes and newlines appear escaped and the
    // apostrophe of it's is doubled.
    String stored = host.factory.toString(host.run("store-m3-schema-update", host.factory.parseFromString("MM([Type(Name(\"it's\"),None(),[])])")));
    assertTrue(stored.startsWith("\"CREATE TABLE"));
    assertTrue(stored.endsWith(";\\nINSERT INTO `_datamodel` (`model`) VALUES ('MM([Type(Name(\\\"it''s\\\"),None,[])])');\\n\""));
  }
}
