// Replaces the Stratego standard library (org.strategoxt.stratego_lib), which no registry serves:
// helpers shared by the library strategies of this folder.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public final class Lib {
  private Lib() {}

  /** The term with other direct subterms, same kind and annotations. */
  public static IStrategoTerm rebuild(ITermFactory f, IStrategoTerm t, IStrategoTerm[] kids) {
    IStrategoTerm result;
    switch (t.getTermType()) {
      case IStrategoTerm.APPL: result = f.makeAppl(((IStrategoAppl) t).getConstructor(), kids); break;
      case IStrategoTerm.TUPLE: result = f.makeTuple(kids); break;
      case IStrategoTerm.LIST: result = f.makeList(kids); break;
      default: return t;
    }
    return t.getAnnotations().isEmpty() ? result : f.annotateTerm(result, t.getAnnotations());
  }

  /** all(s), or null if s fails on a subterm. */
  public static IStrategoTerm all(Context c, IStrategoTerm t, Strategy s) {
    IStrategoTerm[] kids = t.getAllSubterms();
    for (int i = 0; i < kids.length; i++)
      if ((kids[i] = s.invoke(c, kids[i])) == null) return null;
    return kids.length == 0 ? t : rebuild(c.getFactory(), t, kids);
  }

  public static String string(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) t).stringValue() : null;
  }

  public static boolean isPair(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.TUPLE && t.getSubtermCount() == 2;
  }

  public static boolean isNumber(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.INT || t.getTermType() == IStrategoTerm.REAL;
  }

  public static double number(IStrategoTerm t) {
    return t.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) t).intValue() : ((IStrategoReal) t).realValue();
  }

  /** Arithmetic on a pair of numbers: int if both are ints, else real; null if not numbers. */
  public static IStrategoTerm arith(Context c, IStrategoTerm t, char op) {
    if (!isPair(t) || !isNumber(t.getSubterm(0)) || !isNumber(t.getSubterm(1))) return null;
    IStrategoTerm x = t.getSubterm(0), y = t.getSubterm(1);
    if (x.getTermType() == IStrategoTerm.INT && y.getTermType() == IStrategoTerm.INT) {
      int a = ((IStrategoInt) x).intValue(), b = ((IStrategoInt) y).intValue();
      if ((op == '/' || op == '%') && b == 0) return null;
      int r = op == '+' ? a + b : op == '-' ? a - b : op == '*' ? a * b : op == '/' ? a / b : a % b;
      return c.getFactory().makeInt(r);
    }
    double a = number(x), b = number(y);
    double r = op == '+' ? a + b : op == '-' ? a - b : op == '*' ? a * b : op == '/' ? a / b : a % b;
    return c.getFactory().makeReal(r);
  }

  /** Comparison of a pair of numbers: the pair if it holds, else null. */
  public static IStrategoTerm compare(IStrategoTerm t, int... accepted) {
    if (!isPair(t) || !isNumber(t.getSubterm(0)) || !isNumber(t.getSubterm(1))) return null;
    int sign = Double.compare(number(t.getSubterm(0)), number(t.getSubterm(1)));
    for (int a : accepted) if (Integer.signum(sign) == a) return t;
    return null;
  }

  /** [x in l1 not in l2, duplicates removed] ++ l2. */
  public static IStrategoList union(ITermFactory f, IStrategoList l1, IStrategoList l2) {
    IStrategoList result = l2;
    IStrategoTerm[] xs = l1.getAllSubterms();
    for (int i = xs.length - 1; i >= 0; i--)
      if (!contains(result, xs[i])) result = f.makeListCons(xs[i], result);
    return result;
  }

  public static boolean contains(IStrategoList l, IStrategoTerm x) {
    for (IStrategoTerm y : l.getAllSubterms()) if (y.match(x)) return true;
    return false;
  }

  /** Applies s to each element; null if the input is no list or s fails on one (filter = false), else drops them (filter = true). */
  public static IStrategoTerm map(Context c, IStrategoTerm t, Strategy s, boolean filter) {
    if (t.getTermType() != IStrategoTerm.LIST) return null;
    List<IStrategoTerm> out = new ArrayList<>();
    for (IStrategoTerm x : t.getAllSubterms()) {
      IStrategoTerm r = s.invoke(c, x);
      if (r != null) out.add(r);
      else if (!filter) return null;
    }
    return c.getFactory().makeList(out.toArray(new IStrategoTerm[0]));
  }

  public static void log(String severity, IStrategoTerm msg, IStrategoTerm term) {
    String text = string(msg) != null ? string(msg) : String.valueOf(msg);
    System.err.println("[ editor | " + severity + " ] " + text + (term == null ? "" : " " + term));
  }

  /** Prints a frame-name list as report-failure does. */
  public static void printTrace(IStrategoTerm trace) {
    System.err.println("rewriting failed, trace:");
    if (trace.getTermType() != IStrategoTerm.LIST) return;
    IStrategoTerm[] frames = trace.getAllSubterms();
    for (int i = frames.length - 1; i >= 0; i--)
      System.err.println("\t" + (string(frames[i]) != null ? string(frames[i]) : frames[i]));
  }
}
