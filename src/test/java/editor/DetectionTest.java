/*
 * Tests the strategies that derive and weigh the transformations turning one model into another,
 * and the path and weight rules they rely on. Models are built as ATerm text, and the string
 * helpers build paths shaped like the ones detection produces. Each derived Transformation carries
 * a Weight annotation; withoutWeights checks its range and strips it so results compare by path
 * and operation only. Some tests set or read dynamic rules on the Host's context directly.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;

import spoofax.Host;

public class DetectionTest {
  private final Host host = new Host();

  private IStrategoTerm t(String aterm) {
    return host.factory.parseFromString(aterm);
  }

  private static final String X = "Att(Name(\"x\"), PrimType(Name(\"Int\")), [MaxCard(1)])";
  private static final String Y = "Att(Name(\"y\"), DeclType(Name(\"B\")), [MinCard(0), MaxCard(-1)])";
  private static final String B = "Type(Name(\"B\"), None(), [Att(Name(\"n\"), PrimType(Name(\"String\")), [])])";
  // the derived paths: the type list of the model, the attribute list of its k-th type
  private static final String TYPES = "Step(Step(RootPath(), AbbrFwdStep(NameTest(\"MM\"))), AbbrFwdStep(ListTest()))";

  /**
   * The attribute list of the k-th type: the type list, index k, a consume step, the Type node,
   * then its list; atts(1) is A's list.
   */
  private static String atts(int k) {
    return "Step(Step(Step(Step(" + TYPES + ", AbbrIndexStep(" + k + ")), AbbrConsumeStep()), AbbrFwdStep(NameTest(\"Type\"))), AbbrFwdStep(ListTest()))";
  }

  /**
   * Indices count from 1, so at(atts(1), 2) is A's second attribute.
   */
  private static String at(String list, int i) {
    return "Step(" + list + ", AbbrIndexStep(" + i + "))";
  }

  /**
   * A comes first with the given attributes and B second, so atts(2) is B's list.
   */
  private IStrategoTerm model(String atts) {
    return t("MM([Type(Name(\"A\"), None(), [" + atts + "]), " + B + "])");
  }

  /** The transformations without their Weight annotation; each weight lies between the lowest bound and 1. */
  private IStrategoTerm withoutWeights(IStrategoTerm ts) {
    assertNotNull(ts);
    List<IStrategoTerm> plain = new ArrayList<>();
    for (IStrategoTerm tr : ts.getAllSubterms()) {
      // Transformation(path, op, [Weight(r)]): argument 2 is the annotation list, its first
      // element Weight, and that element's argument the real.
      double w = ((IStrategoReal) tr.getSubterm(2).getSubterm(0).getSubterm(0)).realValue();
      assertTrue(String.valueOf(w), w > 1.0E-4 && w < 1.0);
      // Rebuilds each transformation with an empty third argument, keeping path and operation.
      plain.add(host.factory.makeAppl(host.factory.makeConstructor("Transformation", 3), tr.getSubterm(0), tr.getSubterm(1), host.factory.makeList()));
    }
    return host.factory.makeList(plain.toArray(new IStrategoTerm[0]));
  }

  private IStrategoTerm derive(IStrategoTerm first, IStrategoTerm second) {
    return host.run("weigh-and-derive-transformation", t("None()"), first, second);
  }

  @Test
  public void derivesTheWeighedTransformationsBetweenTwoModels() {
    // Appending Y is an Addition at the list path itself, while removing it is a Removal at its
    // index 2.
    assertEquals(t("[Transformation(" + atts(1) + ", Addition(" + Y + "), [])]"), withoutWeights(derive(model(X), model(X + "," + Y))));
    assertEquals(t("[Transformation(" + at(atts(1), 2) + ", Removal(" + Y + "), [])]"), withoutWeights(derive(model(X + "," + Y), model(X))));
    String name = "Step(Step(Step(Step(Step(" + at(atts(1), 1) + ", AbbrConsumeStep()), AbbrFwdStep(NameTest(\"Att\"))),"
        + " AbbrFwdStep(NameTest(\"PrimType\"))), AbbrFwdStep(NameTest(\"Name\"))), AbbrFwdStep(StringTest()))";
    // Changing Int to Long is a Substitution at the string inside the attribute type's Name.
    assertEquals(t("[Transformation(" + name + ", Substitution(\"Long\"), [])]"),
        withoutWeights(derive(model(X), model(X.replace("Int", "Long")))));
    // moving x before y: x is inserted before y and removed behind it
    assertEquals(t("[Transformation(" + at(atts(1), 1) + ", Addition(" + X + "), []), Transformation(" + at(atts(1), 3) + ", Removal(" + X + "), [])]"),
        withoutWeights(derive(model(Y + "," + X), model(X + "," + Y))));
    // Identical models give no transformations.
    assertEquals(t("[]"), derive(model(X + "," + Y), model(X + "," + Y)));
  }

  @Test
  public void aBoundTooTightFailsAndTheNextLooserOneIsTried() {
    IStrategoTerm first = model(X + "," + Y), second = model(Y + "," + X);
    // Swapping x and y cannot be found within bound 0.5, so weighedDT fails, while the full
    // derivation still succeeds.
    assertNull(host.run("weighedDT", t("None()"), first, second, t("0.5")));
    assertNotNull(derive(first, second));
    // After the derivation the bound rule holds 0.1, the bound the search ended with.
    assertEquals(t("[(\"0abe97862314ff56e11e6fa1e759549e\", 0.1)]"),
        host.context.lookupRule("TransformationDetectionWeightBound", t("[DR_DUMMY()]")));
  }

  @Test
  public void detectsAFeaturePushedToAReferencedSuperOrSubType() {
    // A references B through b and holds x, while C is a subtype of A holding z.
    IStrategoTerm env = t("MM([Type(Name(\"A\"), None(), [Att(Name(\"b\"), DeclType(Name(\"B\")), [MaxCard(1)]), " + X + "]), " + B
        + ", Type(Name(\"C\"), Some(Name(\"A\")), [Att(Name(\"z\"), PrimType(Name(\"Int\")), [])])])");
    // fromA is x, A's second attribute; fromC is z, C's first.
    String fromA = at(atts(1), 2), fromC = at(atts(3), 1);
    // A removal at fromA paired with an addition of X to the list filled in by format.
    String moveX = "Transformation(" + fromA + ", Removal(), []), Transformation(%s, Addition(" + X + "), [])";
    // Moving x into B, which A references through b, is a PushFeature naming b.
    assertEquals(t("[Transformation(" + fromA + ", PushFeature(\"b\"), [])]"),
        host.run("detectPushFeature", t("[" + String.format(moveX, atts(2)) + "]"), env));
    // Moving x into C, a subtype of A, is a PullDownFeature at C's list.
    assertEquals(t("[Transformation(" + atts(3) + ", PullDownFeature(), [])]"),
        host.run("detectPullDownFeature", t("[" + String.format(moveX, atts(3)) + "]"), env));
    // Moving z from C into A, its supertype, is a PushUpFeature at fromC.
    assertEquals(t("[Transformation(" + fromC + ", PushUpFeature(), [])]"), host.run("detectPushUpFeature",
        t("[Transformation(" + atts(1) + ", Addition(Att(Name(\"z\"), PrimType(Name(\"Int\")), [])), []), Transformation(" + fromC + ", Removal(), [])]"), env));
    // B is not referenced from C, nor a super or sub type of it
    assertNull(host.run("detectPushFeature", t("[" + String.format(moveX, atts(2)).replace(fromA, fromC) + "]"), env));
  }

  @Test
  public void weightAndBoundRules() {
    // Fails while no NrNodes rule is set.
    assertNull(host.run("soHowSmallIsThisNodeRelatively", t("Name(\"x\")")));
    host.context.setRule("NrNodes", t("[DR_DUMMY()]"), t("(\"b7e3e80161c51d9e8a0a220e683c5311\", 10)"));
    // Name("x") has 2 nodes, the constructor and its string, so with 10 nodes the result is 1 -
    // 2/10 = 0.8.
    assertEquals(t("0.8"), host.run("soHowSmallIsThisNodeRelatively", t("Name(\"x\")")));
    IStrategoTerm removal = t("Transformation(RootPath(), Removal(Name(\"x\")), [])");
    IStrategoTerm weighed = host.run("setWeightToAnno", removal);
    // 0.512 equals 0.8 to the third power.
    assertEquals(0.512, ((IStrategoReal) weighed.getSubterm(2).getSubterm(0).getSubterm(0)).realValue(), 1e-9);
    assertEquals(t("0.25"), host.run("weight", t("Transformation(RootPath(), Removal(Name(\"x\")), [Weight(0.25)])")));
    // The weight of a list is the product of its weights, 0.512 × 0.512 here, and an empty list
    // weighs 1.0.
    assertEquals(0.512 * 0.512, ((IStrategoReal) host.run("weight", t("[" + weighed + "," + weighed + "]"))).realValue(), 1e-9);
    assertEquals(t("1.0"), host.run("weight", t("[]")));
    // The bound is divided by the transformation's weight: 0.25 / 0.512.
    assertEquals(0.25 / 0.512, ((IStrategoReal) host.run("subtractTransformationFromBound", weighed, t("0.25"))).realValue(), 1e-9);
    assertEquals(t("8.0"), host.run("power", t("2"), t("3")));
    // power of two ints yields a real, 2^3 = 8.0, and fails on a string base.
    assertNull(host.run("power", t("\"2\""), t("3")));
    String a = "[Transformation(RootPath(), Removal(), [Weight(0.5)])]", b = "[Transformation(RootPath(), Addition(1), [Weight(0.7)])]";
    String c = "[Transformation(RootPath(), Addition(2), [Weight(0.7)])]";
    // The highest weight wins; b and c tie at 0.7 and the earlier one, b, is returned. An empty
    // list fails.
    assertEquals(t(b), host.run("getSimplest", t("[" + a + "," + b + "," + c + "]")));
    assertNull(host.run("getSimplest", t("[]")));
  }

  @Test
  public void pathRules() {
    String list = atts(1);
    // Nested index steps fold into one by adding: [2][1] becomes [3], while a single index step
    // stays as it is.
    assertEquals(t(at(list, 3)), host.run("combineIndexStep", t(at(at(list, 2), 1))));
    assertEquals(t(at(list, 1)), host.run("combineIndexStep", t(at(list, 1))));
    // The result is the second path's last index minus the first's: 2 − 3 = −1, and a bare list
    // counts as 0, giving 0 − 2 = −2. Paths into different lists fail.
    assertEquals(t("-1"), host.run("lastIndexDifference", t("(" + at(list, 3) + "," + at(list, 2) + ")")));
    assertEquals(t("-2"), host.run("lastIndexDifference", t("(" + at(list, 2) + "," + list + ")")));
    assertNull(host.run("lastIndexDifference", t("(" + at(list, 2) + "," + at(atts(2), 2) + ")")));
    // the removal of x at list[2] and its addition to the same list pair up, not an addition to another list
    IStrategoTerm add = t("Transformation(" + list + ", Addition(" + X + "), [])");
    // Succeeds, returning the addition, only when the removed path lies in the addition's own list
    // and the removed term equals the added one.
    assertEquals(add, host.run("addsRemoval", add, t(at(list, 2)), t(X)));
    assertNull(host.run("addsRemoval", add, t(at(atts(2), 2)), t(X)));
    assertNull(host.run("addsRemoval", add, t(at(list, 2)), t(Y)));
    // before the removal of list[2], list[1] stays, list[2] and what lies below list[3] shift by one
    String removal = "Transformation(" + at(list, 2) + ", Removal(" + X + "), [])";
    String deep = "Step(Step(" + at(list, 3) + ", AbbrConsumeStep()), AbbrFwdStep(NameTest(\"Att\")))";
    assertEquals(t("[Transformation(" + at(list, 1) + ", Removal(), []), Transformation(" + at(list, 3) + ", Addition(1), []),"
        + " Transformation(" + deep.replace("(3)", "(4)") + ", Substitution(2), [])]"),
        host.run("advanceTransformations", t("[Transformation(" + at(list, 1) + ", Removal(), []), Transformation(" + at(list, 2)
        + ", Addition(1), []), Transformation(" + deep + ", Substitution(2), [])]"), t(removal)));
    // Against the removal at list[2], a transformation at list[2] moves to list[3]; its Removal
    // loses the Y payload and keeps its weight.
    assertEquals(t("Transformation(" + at(list, 3) + ", Removal(), [Weight(0.5)])"),
        host.run("transformForDetection", t("Transformation(" + at(list, 2) + ", Removal(" + Y + "), [Weight(0.5)])"), t(removal)));
  }
}
