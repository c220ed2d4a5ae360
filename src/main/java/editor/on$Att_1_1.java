/*
 * Applies strategy s to each attribute named n. On a list it rewrites every Att(Name(x), _, _)
 * whose x matches n, and fails if s fails on any of them or none match. On an application whose
 * last child is a list, it recurses into that list and rebuilds the term with the same
 * constructor. Other terms fail, and rebuilt terms keep their annotations.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class on$Att_1_1 extends Strategy 
{ 
  public static on$Att_1_1 instance = new on$Att_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm n) {
    ITermFactory factory = context.getFactory();
    context.push("onAtt_1_1");
    // s on each Att(Name(n), _, _) of an attribute list, or of the attribute list that ends a Type or an object
    IStrategoTerm[] kids = term.getAllSubterms();
    boolean found = false;
    if (term.getTermType() == IStrategoTerm.LIST) {
      for (int i = 0; i < kids.length; i++) {
        IStrategoTerm att = kids[i];
        if (att.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)att).getConstructor() == editor_2._consAtt_3
            && att.getSubterm(0).getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)att.getSubterm(0)).getConstructor() == editor_2._consName_1
            && att.getSubterm(0).getSubterm(0).match(n)) {
          kids[i] = s.invoke(context, att);
          if (kids[i] == null) {
            context.popOnFailure();
            return null;
          }
          found = true;
        }
      }
      // A list with no matching attribute falls through to failure, so callers can tell the
      // attribute was absent.
      if (found) {
        context.popOnSuccess();
        return factory.annotateTerm(factory.makeList(kids), term.getAnnotations());
      }
    } else if (term.getTermType() == IStrategoTerm.APPL && kids.length > 0 && kids[kids.length - 1].getTermType() == IStrategoTerm.LIST) {
      // Only the trailing list is searched, e.g. the attribute list of Type(Name("A"), sup,
      // [Att(Name("x"), t, m)]); the recursive call pushes and pops its own frame.
      kids[kids.length - 1] = invoke(context, kids[kids.length - 1], s, n);
      if (kids[kids.length - 1] != null) {
        context.popOnSuccess();
        return factory.annotateTerm(factory.makeAppl(((IStrategoAppl)term).getConstructor(), kids), term.getAnnotations());
      }
    }
    context.popOnFailure();
    return null;
  }
}
