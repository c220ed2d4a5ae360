/*
 * Tests the eval strategy, which evaluates a path term against an ATerm node and returns a list of
 * matches, a value, or a pair for a successful comparison. The helpers take ' for " in both path
 * and node and swap it back in the printed result, so expected values read as ATerm text. Most
 * cases run against NODE, a tree with A nodes at two depths.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoTerm;

import spoofax.Host;

public class EvalTest {
  private final Host host = new Host();
  /**
   * A at children 1 and 3, a third A inside B's list, and the ints 1, 2, 3, 5 in document order.
   */
  private static final String NODE = "M(A('x',1),B([A('y',2),C(3)]),A('z',5))";

  /** eval(|node) path, with ' for " in both ATerms; the result as ATerm text, or null on failure. */
  private String eval(String path, String node) {
    IStrategoTerm r = host.run("eval", host.factory.parseFromString(path.replace('\'', '"')),
        host.factory.parseFromString(node.replace('\'', '"')));
    return r == null ? null : host.factory.toString(r).replace('"', '\'');
  }

  private String eval(String path) {
    return eval(path, NODE);
  }

  @Test
  public void evaluatesPathsAgainstANode() {
    assertEquals("[A('x',1),A('z',5)]", eval("Step(RootPath(),FwdStep(AxisChild(),NameTest('A')))"));
    // Child indices count from 1.
    assertEquals("[B([A('y',2),C(3)])]", eval("FwdStep(AxisChildIndexed(2),Wildcard())"));
    assertEquals("[A('x',1),A('y',2),A('z',5)]", eval("FwdStep(AxisDescendant(),NameTest('A'))"));
    // Keeps only the A children whose first child equals 'z'.
    assertEquals("[A('z',5)]", eval("Predicate(FwdStep(AxisChild(),NameTest('A')),"
        + "Eq(FwdStep(AxisChildIndexed(1),Wildcard()),Literal(['z'])))"));
    // Numerals given as strings: 2 + 3 × (−4) = −10.
    assertEquals("-10", eval("Plus(Numeric('2'),Mul(Numeric('3'),UMinus(Numeric('4'))))"));
    // Union lists the A matches before the B match, in operand order rather than document order.
    assertEquals("[A('x',1),A('z',5),B([A('y',2),C(3)])]",
        eval("Union(FwdStep(AxisChild(),NameTest('A')),FwdStep(AxisChild(),NameTest('B')))"));
    assertEquals("[]", eval("FwdStep(AxisChild(),NameTest('Q'))"));
    assertNull(eval("Unknown(1)"));
  }

  @Test
  public void axes() {
    assertEquals("[M(1)]", eval("FwdStep(AxisSelf(),NameTest('M'))", "M(1)"));
    assertEquals("[]", eval("FwdStep(AxisSelf(),NameTest('A'))", "M(1)"));
    assertEquals("[M(A(1)),A(1)]", eval("FwdStep(AxisDescendantOrSelf(),ConsTest())", "M(A(1))"));
    assertEquals("[1,2,3,5]", eval("AbsPath(Step(RootPath(),FwdStep(AxisDescendant(),IntTest())))"));
    // The annotation axis yields the annotation list as one item; an unannotated node gives an
    // empty result.
    assertEquals("[[X(2)]]", eval("FwdStep(AxisAnnotation(),Wildcard())", "A(1){X(2)}"));
    assertEquals("[]", eval("FwdStep(AxisAnnotation(),Wildcard())", "A(1)"));
    // The index may be a numeric string; an index out of range or not a number gives an empty
    // list, not failure.
    assertEquals("[2]", eval("FwdStep(AxisChildIndexed('2'),Wildcard())", "A(1,2)"));
    assertEquals("[]", eval("FwdStep(AxisChildIndexed(3),Wildcard())", "A(1,2)"));
    assertEquals("[]", eval("FwdStep(AxisChildIndexed('x'),Wildcard())", "A(1,2)"));
  }

  @Test
  public void nodeTests() {
    assertEquals("A(1)", eval("Wildcard()", "A(1)"));
    assertEquals("A(1)", eval("ConsTest()", "A(1)"));
    assertNull(eval("ConsTest()", "'s'"));
    assertEquals("A{X}", eval("AnnotationTest()", "A{X}"));
    assertEquals("[1]", eval("ListTest()", "[1]"));
    assertEquals("(1,2)", eval("TupleTest()", "(1,2)"));
    assertEquals("'s'", eval("StringTest()", "'s'"));
    assertEquals("7", eval("IntTest()", "7"));
  }

  @Test
  public void operators() {
    // A comparison that holds returns its operand pair, and one that does not fails.
    assertEquals("(1,2)", eval("Neq(Literal(1),Literal(2))"));
    assertNull(eval("Neq(Literal(1),Literal(1))"));
    assertEquals("(2,1)", eval("Gt(Literal(2),Literal(1))"));
    assertNull(eval("Gt(Literal(1),Literal(1))"));
    assertEquals("(1,1)", eval("Geq(Literal(1),Literal(1))"));
    assertEquals("(1,2)", eval("Lt(Literal(1),Literal(2))"));
    assertEquals("(2,2)", eval("Leq(Literal(2),Literal(2))"));
    // The descendant A nodes have second children 1, 2 and 5, and only 2 lies strictly between 1
    // and 5.
    assertEquals("[2]", eval("Predicate(Step(FwdStep(AxisDescendant(),NameTest('A')),FwdStep(AxisChildIndexed(2),Wildcard())),"
        + "And(Gt(Call('value',[]),Numeric('1')),Lt(Call('value',[]),Numeric('5'))))"));
    assertEquals("(1,1)", eval("Or(Eq(Literal(1),Literal(2)),Eq(Literal(1),Literal(1)))"));
    assertEquals("3", eval("Minus(Numeric('5'),Numeric(2))"));
    // Integer division: 7 / 3 gives 2.
    assertEquals("2", eval("Div(Numeric('7'),Numeric('3'))"));
    assertEquals("1", eval("Mod(Numeric('7'),Numeric('3'))"));
  }

  @Test
  public void failures() {
    // Comparing a string with an int fails, as do a non-numeric numeral, a value call on NODE and
    // a bare NameTest.
    assertNull(eval("Gt(Literal('a'),Literal(1))"));
    assertNull(eval("Plus(Numeric('x'),Numeric('1'))"));
    assertNull(eval("Call('value',[])"));
    assertNull(eval("NameTest('A')"));
  }
}
