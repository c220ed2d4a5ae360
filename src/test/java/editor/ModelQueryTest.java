/*
 * Runs query strategies against one fixed metamodel term mm with four types: Person (mandatory
 * unique name, optional indexed nick, plural pets with an inverse), Student extending Person, the
 * abstract PhD extending Student, and Pet with a singular owner. The helpers type and att look up
 * elements of mm through getType and getAtt, so most assertions test a strategy on an element
 * taken from mm. The assertions treat a non-null result from host.run as success and null as
 * failure. Further tests cover rendering attributes as text, annotation and child access on plain
 * terms, and subtype checks.
 */
package editor;

import static org.junit.Assert.*;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import spoofax.Host;

public class ModelQueryTest {
  private final Host host = new Host();
  /**
   * Only Student declares school, and PhD declares no attributes at all; the tests use this to
   * check that lookups do not pick up attributes from a subtype.
   */
  private final IStrategoTerm mm = t("MM([Type(Name(\"Person\"), None(), ["
      + "Att(Name(\"name\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1), Unique()]),"
      + "Att(Name(\"nick\"), PrimType(Name(\"String\")), [MinCard(0), MaxCard(1), Index(None())]),"
      + "Att(Name(\"pets\"), DeclType(Name(\"Pet\")), [MinCard(0), MaxCard(-1), Inverse(Name(\"Pet\"), Name(\"owner\"))])]),"
      + "Type(Name(\"Student\"), Some(Name(\"Person\")), [Att(Name(\"school\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)])]),"
      + "AbstractType(Name(\"PhD\"), Some(Name(\"Student\")), []),"
      + "Type(Name(\"Pet\"), None(), [Att(Name(\"owner\"), DeclType(Name(\"Person\")), [MinCard(0), MaxCard(1)])])])");

  private IStrategoTerm t(String aterm) { return host.factory.parseFromString(aterm); }
  /**
   * Wraps the name in quotes so that it is passed as an ATerm string; for example, type("Pet")
   * runs getType on mm and "Pet".
   */
  private IStrategoTerm type(String name) { return host.run("getType", mm, t("\"" + name + "\"")); }
  private IStrategoTerm att(String typeName, String name) { return host.run("getAtt", mm, t("\"" + typeName + "\""), t("\"" + name + "\"")); }

  @Test public void typeAndAttributeQueries() {
    // isType is expected to accept a Type term and to reject an Att term.
    assertNotNull(host.run("isType", type("Student")));
    assertNull(host.run("isType", att("Person", "name")));
    assertNotNull(host.run("isUnique", att("Person", "name")));
    assertNull(host.run("isUnique", att("Person", "nick")));
    assertNotNull(host.run("isIndexed", att("Person", "nick")));
    assertNull(host.run("isIndexed", att("Person", "name")));
    assertNotNull(host.run("isPluralAtt", att("Person", "pets")));
    assertNull(host.run("isPluralAtt", att("Person", "nick")));
    // MinCard(0) makes nick optional, and MinCard(1) makes name mandatory and singular.
    assertNotNull(host.run("isOptional", att("Person", "nick")));
    assertNull(host.run("isOptional", att("Person", "name")));
    assertNotNull(host.run("isMandatory", att("Person", "name")));
    assertNotNull(host.run("isSingular", att("Person", "name")));
    assertNotNull(host.run("isPlural", att("Person", "pets")));
    assertNull(host.run("isPlural", att("Person", "nick")));
    // isSuper takes a (supertype, subtype) tuple plus mm; Person is reached from PhD two levels up
    // (PhD to Student to Person), while the reversed pair Student, Person fails.
    assertNotNull(host.run("isSuper", t("(\"Person\", \"PhD\")"), mm));
    assertNull(host.run("isSuper", t("(\"Student\", \"Person\")"), mm));
    assertNotNull(host.run("isSubBundle", t("TypeBundle(\"PhD\", [])"), t("\"Person\""), mm));
    assertNull(host.run("isSubBundle", t("TypeBundle(\"PhD\", [])"), t("\"Pet\""), mm));
    // The test expects the plural pets, which has an inverse, to be removable, and the singular
    // owner not to be; a hand-built owner with only MaxCard(-1) is expected to be removable, so
    // the answer depends on the attribute term passed in, not on mm's own copy.
    assertNotNull(host.run("isRemovableInverseProp", att("Person", "pets"), type("Person"), mm));
    assertNull(host.run("isRemovableInverseProp", att("Pet", "owner"), type("Pet"), mm));
    assertNotNull(host.run("isRemovableInverseProp", t("Att(Name(\"owner\"), DeclType(Name(\"Person\")), [MaxCard(-1)])"), type("Pet"), mm));
  }

  @Test public void typeAndUltimateSuperType() {
    assertEquals(t("Type(Name(\"Student\"), Some(Name(\"Person\")), [Att(Name(\"school\"), PrimType(Name(\"String\")), [MinCard(1), MaxCard(1)])])"), type("Student"));
    // Following the chain PhD to Student to Person gives Person; Pet has no supertype and is
    // expected to give itself.
    assertEquals(type("Person"), host.run("getUltimateSuperType", type("PhD"), mm));
    assertEquals(type("Pet"), host.run("getUltimateSuperType", type("Pet"), mm));
  }

  @Test public void uniqueKeyDefinitions() {
    // The second argument becomes the key name prefix: "_Person" plus "_name" gives
    // `_Person_name`, and the column goes in backticks. Pet has no unique attributes and gives the
    // empty list, while Student, which has a supertype, is expected to give null instead.
    assertEquals(t("[\"UNIQUE KEY `_Person_name` (`name`)\"]"), host.run("getUniqueKeyDefinitions", type("Person"), t("\"_Person\"")));
    assertEquals(t("[]"), host.run("getUniqueKeyDefinitions", type("Pet"), t("\"_Pet\"")));
    assertNull(host.run("getUniqueKeyDefinitions", type("Student"), t("\"_Student\"")));
  }

  @Test public void attributeText() {
    // Builds the TypeBundle by rendering typeAtts' result to ATerm text and splicing that text
    // into the bundle's text before parsing.
    IStrategoTerm bundle = t("TypeBundle(Name(\"Person\"), " + host.factory.toString(host.run("typeAtts", type("Person"))) + ")");
    // attsToString is expected to return a list and attToString a single string; both put the
    // separator ": " between the attribute name and its type name. An unknown name, or a plain
    // Type instead of a TypeBundle, is expected to fail.
    assertEquals(t("[\"pets: Pet\"]"), host.run("attsToString", bundle, t("\"pets\""), t("\": \"")));
    assertEquals(t("\"name: String\""), host.run("attToString", bundle, t("\"name\""), t("\": \"")));
    assertNull(host.run("attToString", bundle, t("\"age\""), t("\": \"")));
    assertNull(host.run("attsToString", type("Person"), t("\"name\""), t("\": \"")));
  }

  @Test public void annotationsAndChildren() {
    IStrategoTerm node = t("Node(1, \"b\"){Weight(3), Mark()}");
    // get-anno matches on the constructor name and is expected to return the annotation's argument
    // (3), not the whole Weight(3) term.
    assertEquals(t("3"), host.run("get-anno", node, t("\"Weight\"")));
    assertNull(host.run("get-anno", node, t("\"Size\"")));
    assertEquals(t("Node(1, \"b\"){Mark()}"), host.run("delete-anno", node, t("Weight(3)")));
    // No annotation equals Weight(4), so the term is expected back unchanged, with Weight(3) and
    // Mark() still present.
    assertEquals(node, host.run("delete-anno", node, t("Weight(4)")));
    assertEquals(t("1"), host.run("get-first-child", node));
    assertEquals(t("\"b\""), host.run("get-second-child", node));
    // A string leaf has no children, and One(1) has only one, so these child lookups are expected
    // to fail.
    assertNull(host.run("get-first-child", t("\"leaf\"")));
    assertNull(host.run("get-second-child", t("One(1)")));
  }

  @Test public void typeAndAttributeRules() {
    IStrategoTerm pet = type("Pet");
    // getAttAnn returns the whole annotation term, and getAttAnnValue returns its argument, such
    // as -1 for MaxCard; Unique() has no argument, so getAttAnnValue is expected to fail on it.
    assertEquals(t("Inverse(Name(\"Pet\"), Name(\"owner\"))"), host.run("getAttAnn", att("Person", "pets"), t("\"Inverse\"")));
    assertNull(host.run("getAttAnn", att("Person", "pets"), t("\"Unique\"")));
    assertEquals(t("-1"), host.run("getAttAnnValue", att("Person", "pets"), t("\"MaxCard\"")));
    assertNull(host.run("getAttAnnValue", att("Person", "name"), t("\"Unique\"")));
    // school belongs only to Student, so looking it up on Person is expected to give null.
    assertNull(att("Person", "school"));
    // getAtts searches every type in mm by attribute name; owner occurs only in Pet, so the result
    // is a one-element list, and "age" gives the empty list.
    assertEquals(t("[" + host.factory.toString(att("Pet", "owner")) + "]"), host.run("getAtts", mm, t("\"owner\"")));
    assertEquals(t("[]"), host.run("getAtts", mm, t("\"age\"")));
    assertNotNull(host.run("attEquivalence", host.factory.makeTuple(mm, pet), t("\"owner\"")));
    assertNull(host.run("attEquivalence", host.factory.makeTuple(mm, pet), t("\"name\"")));
  }

  @Test public void instanceofWalksTheSuperTypes() {
    // The argument is a (type name, mm) tuple followed by the candidate supertype name; the cases
    // show the check is transitive (PhD is a Person), holds for a type and itself (Pet, Pet), and
    // fails downward (a Person is not a Student).
    assertNotNull(host.run("instanceofNonOptimized", t("(\"PhD\", " + host.factory.toString(mm) + ")"), t("\"Person\"")));
    assertNotNull(host.run("instanceofNonOptimized", t("(\"Pet\", " + host.factory.toString(mm) + ")"), t("\"Pet\"")));
    assertNull(host.run("instanceofNonOptimized", t("(\"Person\", " + host.factory.toString(mm) + ")"), t("\"Student\"")));
  }
}
