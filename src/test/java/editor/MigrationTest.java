/*
 * Tests the in-memory migrations that rewrite object terms after a model change. Objects are
 * written as Type('id',[attributes]), either inside Model([...]) or in a bare list, and both forms
 * are checked. Renames and type changes reach the named type and its subtypes from mm. Further
 * cases check failure on the wrong kind of argument and the exit with value 1 for input without
 * the expected names.
 */
package editor;

import static org.junit.Assert.*;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.StrategoExit;

import spoofax.Host;

public class MigrationTest {
  private final Host host = new Host();
  /**
   * B extends A and C is unrelated, so changes to A reach B but not C.
   */
  private final IStrategoTerm mm = term("MM([Type(Name(\"A\"),None(),[]),Type(Name(\"B\"),Some(Name(\"A\")),[]),Type(Name(\"C\"),None(),[])])");

  private IStrategoTerm term(String text) {
    return host.factory.parseFromString(text.replace('\'', '"'));
  }

  private static String att(String name, String type, String value) {
    return "Att(Name('" + name + "'),PrimType(Name('" + type + "')),'" + value + "')";
  }

  @Test public void renameTypeInMemory() {
    IStrategoTerm type = term("Type(Name('A'),None(),[])"), newName = term("'D'");
    // Only A objects change constructor; a Name term in place of a plain string makes the rename
    // fail.
    assertEquals(term("Model([D('o1',[]),B('o2',[]),D('o3',[])])"), host.run("renameType", term("Model([A('o1',[]),B('o2',[]),A('o3',[])])"), type, newName));
    assertEquals(term("[D('o1',[]),C('o2',[])]"), host.run("renameType", term("[A('o1',[]),C('o2',[])]"), type, newName));
    assertNull(host.run("renameType", term("Model([A('o1',[])])"), type, term("Name('D')")));
    assertNull(host.run("renameType", term("[A('o1',[])]"), type, term("Name('D')")));
    // Takes an (object, table) pair and stores the renamed object under its id.
    assertEquals(term("Hashtable([('o1',D('o1',[]))])"), host.run("renameSingleObject", term("(A('o1',[]),Hashtable([]))"), term("'A'"), newName));
  }

  @Test public void renameAttOfATypeAndItsSubTypesInMemory() {
    String objects = "A('o1',[" + att("x", "Int", "1") + "]),B('o2',[" + att("x", "Int", "2") + "]),C('o3',[" + att("x", "Int", "3") + "])";
    String renamed = "A('o1',[" + att("y", "Int", "1") + "]),B('o2',[" + att("y", "Int", "2") + "]),C('o3',[" + att("x", "Int", "3") + "])";
    IStrategoTerm x = term("'x'"), y = term("'y'"), a = term("'A'");
    // x becomes y for A and its subtype B, while C keeps x.
    assertEquals(term("Model([" + renamed + "])"), host.run("renameAtt", term("Model([" + objects + "])"), x, y, a, mm));
    assertEquals(term("[" + renamed + "]"), host.run("renameAtt", term("[" + objects + "]"), x, y, a, mm));
    // Fails when no object carries the attribute.
    assertNull(host.run("renameAtt", term("[A('o1',[])]"), x, y, a, mm));
    // With two arguments on a Type term, the attribute declaration itself is renamed.
    assertEquals(term("Type(Name('A'),None(),[" + att("y", "Int", "1") + "])"), host.run("renameAtt", term("Type(Name('A'),None(),[" + att("x", "Int", "1") + "])"), x, y));
    assertNull(host.run("renameAtt", term("Type(Name('A'),None(),[])"), x, y));
  }

  @Test public void attributeTypeChangeInMemory() {
    IStrategoTerm x = term("'x'"), from = term("PrimType(Name('Int'))"), to = term("PrimType(Name('String'))"), a = term("'A'");
    // Values of A's attribute x change type in B, a subtype, but not in C.
    assertEquals(term("Model([B('o2',[" + att("x", "String", "2") + "]),C('o3',[" + att("x", "Int", "3") + "])])"),
        host.run("attribute-type-change-migration", term("Model([B('o2',[" + att("x", "Int", "2") + "]),C('o3',[" + att("x", "Int", "3") + "])])"), x, from, to, a, mm));
    // An object without the attribute, o4, passes through unchanged; an unknown type Z makes the
    // migration fail.
    assertEquals(term("Model([A('o1',[" + att("x", "String", "1") + "]),A('o4',[])])"),
        host.run("attribute-type-change-migration", term("Model([A('o1',[" + att("x", "Int", "1") + "]),A('o4',[])])"), x, from, to, a, mm));
    assertNull(host.run("attribute-type-change-migration", term("Model([])"), x, from, to, term("'Z'"), mm));
  }

  @Test public void renamesOfUnnamedThingsAreFatal() {
    // These inputs end with StrategoExit value 1 rather than ordinary failure; fail() catches a
    // normal return.
    try {
      host.run("renameType", term("Model([])"), term("'A'"), term("'D'"));
      fail();
    } catch (StrategoExit e) {
      assertEquals(1, e.value);
    }
    try {
      host.run("renameSingleObject", term("A('o1',[])"), term("'A'"), term("'D'"));
      fail();
    } catch (StrategoExit e) {
      assertEquals(1, e.value);
    }
  }
}
