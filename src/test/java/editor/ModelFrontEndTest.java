/*
 * Checks the strategies that turn WebDSL and mobl sources into an MM metamodel term: get-app, the
 * editor-mobl2m3 builder and prop2m3. Inputs and expected results are written as ATerm text and
 * parsed by t through the host's factory, so every assertion compares whole terms, including the
 * order of types, attributes and annotation lists. The source files go into a JUnit temporary
 * folder that is created fresh for each test and deleted after it.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.StrategoExit;

import spoofax.Host;

public class ModelFrontEndTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * JUnit 4 builds a new test-class instance for each test method, so each test also gets its own
   * Host and its own context state, such as the working directory set below.
   */
  private final Host host = new Host();

  /**
   * Shorthand used by every assertion, so expected terms can be written as ATerm text instead of
   * being built with factory calls.
   */
  private IStrategoTerm t(String aterm) {
    return host.factory.parseFromString(aterm);
  }

  /**
   * Creates any missing parent folders first, so a name with a folder part such as data/model.app
   * works; Files.writeString writes UTF-8 and replaces an existing file, which the final step
   * relies on to overwrite shop.app.
   */
  private static void write(File dir, String name, String text) throws IOException {
    File file = new File(dir, name);
    file.getParentFile().mkdirs();
    Files.writeString(file.toPath(), text);
  }

  @Test
  public void getAppReadsTheWebdslApplicationAndItsImports() throws IOException {
    File root = tmp.getRoot();
    write(root, "application.ini", "appname=shop\ndbname=shop\n");
    // The function greet and the entity X inside the page body do not appear in the expected term,
    // so only entity and session definitions are expected to become types; session shoppingCart is
    // expected as the type ShoppingCart, with its first letter capitalised.
    write(root, "shop.app", "application shop\n\nimports data/model\n\nsection entity definitions\n\n"
        + "entity Person {\n  name :: String (id)\n  email :: Email (unique)\n"
        + "  orders <> List<Order> (inverse=Order.customer)\n  function greet() : String { return \"hi\"; }\n}\n"
        + "session shoppingCart {\n  items -> Set<Product>\n}\n"
        + "define page root() { entity X { } }\n");
    // The imported module holds a line comment, a derived property total (:= sum(items)) that is
    // absent from the expected term, and a subtype SpecialOrder : Order, which is expected as
    // Some(Name("Order")).
    write(root, "data/model.app", "module data/model\n\n// orders\nentity Order {\n  customer -> Person\n"
        + "  total :: Float := sum(items)\n}\nentity SpecialOrder : Order {\n  note :: Text (length = 200)\n}\n");
    // The .app files sit in root, one level above the migrations folder that becomes the working
    // directory, so this test expects get-app to find the application from there.
    new File(root, "migrations").mkdir();
    host.context.setWorkingDir(new File(root, "migrations"));
    // Worked mapping: (id) gives [MaxCard(1), Unique(), MinCard(1)], while (unique) gives
    // [MinCard(0), MaxCard(1), Unique()]; List<Order> with inverse=Order.customer gives
    // MaxCard(-1) plus Inverse; length = 200 gives Length("200") as a string. The imported
    // module's types follow the main file's types.
    assertEquals(t("MM(["
        + "Type(Name(\"Person\"), None(), ["
        + "Att(Name(\"name\"), PrimType(Name(\"String\")), [MaxCard(1), Unique(), MinCard(1)]),"
        + "Att(Name(\"email\"), PrimType(Name(\"Email\")), [MinCard(0), MaxCard(1), Unique()]),"
        + "Att(Name(\"orders\"), DeclType(Name(\"Order\")), [MinCard(0), MaxCard(-1), Inverse(Name(\"Order\"), Name(\"customer\"))])]),"
        + "Type(Name(\"ShoppingCart\"), None(), [Att(Name(\"items\"), DeclType(Name(\"Product\")), [MinCard(0), MaxCard(-1)])]),"
        + "Type(Name(\"Order\"), None(), [Att(Name(\"customer\"), DeclType(Name(\"Person\")), [MinCard(0), MaxCard(1)])]),"
        + "Type(Name(\"SpecialOrder\"), Some(Name(\"Order\")), "
        + "[Att(Name(\"note\"), PrimType(Name(\"Text\")), [MinCard(0), MaxCard(1), Length(\"200\")])])])"),
        host.run("get-app", t("None()"), t("None()")));

    // Points the import at a module that does not exist; the test expects get-app to give null for
    // this application.
    write(root, "shop.app", "application shop\nimports data/missing\n");
    assertNull(host.run("get-app", t("None()"), t("None()")));
  }

  // mobl AST (QId as plain string): Application(QId, [Entity(annos, QId, Some(QId) | None(), [Property(annos, name, type,
  // [InverseAnno(name) | SimpleAnno(word)]) | other members])]), type = SimpleType(QId) | GenericType("Collection", [type])
  private static final String TASK = "Property([], \"name\", SimpleType(\"String\"), [SimpleAnno(\"unique\")]),"
      + "Property([], \"tags\", GenericType(\"Collection\", [SimpleType(\"Tag\")]), [InverseAnno(\"tasks\")]),"
      + "Function([], \"done\", [], SimpleType(\"Bool\"), [])";

  @Test
  public void moblBuilderWritesTheModelNextToTheFile() throws IOException {
    File project = tmp.getRoot();
    new File(project, "app").mkdir();
    // Tag's supertype slot is Some("Label"); the Function member inside TASK is expected to leave
    // no trace in the output.
    IStrategoTerm ast = t("Application(\"todo\", [Entity([], \"Task\", None(), [" + TASK + "]),"
        + "Entity([], \"Tag\", Some(\"Label\"), [Property([], \"task\", SimpleType(\"Task\"), [])])])");
    // The builder is expected to return the file it wrote: the input path with .mobl replaced by
    // .m3, resolved against the project folder.
    File written = host.build("editor-mobl2m3", ast, "app/todo.mobl", project);
    assertEquals(new File(project, "app/todo.m3"), written);
    // SimpleAnno("unique") is expected as Unique(); a Collection type as DeclType with
    // MaxCard(-1); InverseAnno("tasks") is expected as Inverse(Name("Tag"), Name("tasks")), which
    // takes the type name from the collection's element type.
    assertEquals(t("MM(["
        + "Type(Name(\"Task\"), None(), [Att(Name(\"name\"), PrimType(Name(\"String\")), [MinCard(0), MaxCard(1), Unique()]),"
        + "Att(Name(\"tags\"), DeclType(Name(\"Tag\")), [MinCard(0), MaxCard(-1), Inverse(Name(\"Tag\"), Name(\"tasks\"))])]),"
        + "Type(Name(\"Tag\"), Some(Name(\"Label\")), [Att(Name(\"task\"), DeclType(Name(\"Task\")), [MinCard(0), MaxCard(1)])])])"),
        t(Files.readString(written.toPath())));
  }

  @Test
  public void moblBuilderReportsAFailedConversion() throws IOException {
    // The supertype slot is the bare string "Item" rather than None() or Some(...); this is the
    // input the test uses to make the conversion fail.
    IStrategoTerm ast = t("Application(\"todo\", [Entity([], \"Task\", \"Item\", [" + TASK + "])])");
    try {
      host.build("editor-mobl2m3", ast, "todo.mobl", tmp.getRoot());
      fail("the builder should exit");
    } catch (StrategoExit e) {
      // The test expects the failure to end the builder with StrategoExit and exit value 1, not
      // with a null result.
      assertEquals(1, e.value);
    }
  }

  @Test
  public void propertyAndNameRules() {
    // IndexAnno() is expected as Index(None()), CollationAnno("utf8") as Collation("utf8"), and
    // the unknown SimpleAnno("x") is dropped.
    assertEquals(t("Att(Name(\"n\"), PrimType(Name(\"Int\")), [MinCard(0), MaxCard(1), Index(None()), Collation(\"utf8\")])"),
        host.run("prop2m3", t("Property(\"n\", Simple(), SimpleSort(\"Int\"), [IndexAnno(), CollationAnno(\"utf8\"), SimpleAnno(\"x\")])")));
    // A List of String is expected to stay a primitive String attribute, with only the upper bound
    // raised to MaxCard(-1).
    assertEquals(t("Att(Name(\"s\"), PrimType(Name(\"String\")), [MinCard(0), MaxCard(-1)])"),
        host.run("prop2m3", t("Property(\"s\", Simple(), GenericSort(\"List\", [SimpleSort(\"String\")]), [])")));
    // The test expects prop2m3 to give null both for a derived property and for a Map with two
    // type arguments.
    assertNull(host.run("prop2m3", t("DerivedProperty(\"d\", Simple(), SimpleSort(\"Int\"), [], \"1\")")));
    assertNull(host.run("prop2m3", t("Property(\"m\", Ref(), GenericSort(\"Map\", [SimpleSort(\"A\"), SimpleSort(\"B\")]), [])")));
  }
}
