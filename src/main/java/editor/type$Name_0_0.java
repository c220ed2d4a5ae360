/*
 * Returns what is inside the Name(n) held as the first subterm of a Type or AbstractType. It fails
 * if the term is of another kind or its first subterm is not a Name.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class type$Name_0_0 extends Strategy
{
  public static type$Name_0_0 instance = new type$Name_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("typeName_0_0");
    if(term.getTermType() == IStrategoTerm.APPL && (editor_2._consType_3 == ((IStrategoAppl)term).getConstructor() || editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor()))
    {
      IStrategoTerm name = term.getSubterm(0);
      if(name.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name).getConstructor())
      {
        context.popOnSuccess();
        // Example: Type(Name("Person"), s, atts) gives "Person", the content without its Name
        // wrapper.
        return name.getSubterm(0);
      }
    }
    context.popOnFailure();
    return null;
  }
}
