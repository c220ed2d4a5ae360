/*
 * Returns the n from a second subterm of the form Some(Name(n)) in a Type or AbstractType. Any
 * other term or shape fails, including a second subterm that is not a Some.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Super_0_0 extends Strategy
{
  public static type$Super_0_0 instance = new type$Super_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("typeSuper_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && (editor_2._consType_3 == ((IStrategoAppl)term).getConstructor() || editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor()))
    {
      IStrategoTerm option = term.getSubterm(1);
      if(option.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)option).getConstructor())
      {
        IStrategoTerm name = option.getSubterm(0);
        if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
        {
          context.popOnSuccess();
          // Example: Type(Name("Student"), Some(Name("Person")), atts) gives "Person".
          return name.getSubterm(0);
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
