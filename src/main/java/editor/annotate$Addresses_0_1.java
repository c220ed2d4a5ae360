package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_string_0_0;

public class annotate$Addresses_0_1 extends Strategy 
{ 
  public static annotate$Addresses_0_1 instance = new annotate$Addresses_0_1();

  // Every constructor application and list gets its address as first annotation: the root `address`, and for the
  // i-th child (1-based, list elements included) the parent's address + "/" + i. Strings and numbers are left as they are.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm address)
  {
    context.push("annotateAddresses_0_1");
    if(is_string_0_0.instance.invoke(context, address) == null)
    {
      context.popOnFailure();
      return null;
    }
    term = annotate(context.getFactory(), term, ((org.spoofax.interpreter.terms.IStrategoString)address).stringValue());
    context.popOnSuccess();
    return term;
  }

  private static IStrategoTerm annotate(ITermFactory factory, IStrategoTerm term, String address)
  {
    if(term.getTermType() != IStrategoTerm.APPL && term.getTermType() != IStrategoTerm.LIST)
      return term;
    IStrategoTerm[] kids = term.getAllSubterms();
    for(int i = 0; i < kids.length; i++)
      kids[i] = annotate(factory, kids[i], address + "/" + (i + 1));
    return factory.annotateTerm(apply$Transformation_0_1.rebuild(factory, term, kids), factory.makeListCons(factory.makeString(address), term.getAnnotations()));
  }
}
