/*
 * Shortens a path by one step, trying Predicate peeling, then Step, AbsPath and a string address
 * in that order, and failing on any other term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$Last$Step_0_0 extends Strategy 
{ 
  public static remove$Last$Step_0_0 instance = new remove$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeLastStep_0_0");
    // Step(p, _) -> p; Predicate(p, _) -> <remove-Last-Step> p; AbsPath(_) -> RootPath(); "/1/3/2" -> "/1/3"
    while(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
      term = term.getSubterm(0);
    // Reached only after every Predicate layer is gone, so Predicate(Predicate(Step(p, x), _), _)
    // still yields p.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnSuccess();
      return term.getSubterm(0);
    }
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAbsPath_1 == ((IStrategoAppl)term).getConstructor())
    {
      context.popOnSuccess();
      return context.getFactory().makeAppl(editor_2._consRootPath_0);
    }
    // A term that is not a string is treated as having no slash and so ends in failure below.
    String address = term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString)term).stringValue() : "";
    if(address.lastIndexOf('/') >= 0)
    {
      context.popOnSuccess();
      // For "/1/3/2" the last slash sits at index 4, so substring(0, 4) keeps "/1/3".
      return context.getFactory().makeString(address.substring(0, address.lastIndexOf('/')));
    }
    context.popOnFailure();
    return null;
  }
}
