/*
 * Inserts element into a list just before the first entry that matches target, and keeps the
 * list's annotations. Non-lists, and lists with no matching entry, fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm target, IStrategoTerm element)
  {
    ITermFactory factory = context.getFactory();
    context.push("insert_before_0_2");
    if(term.getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm[] elements = term.getAllSubterms();
      for(int i = 0; i < elements.length; i++)
      {
        if(elements[i].match(target))
        {
          // The new array is one slot longer. Entries before i are copied as they are, element
          // takes slot i, and the rest shift right, so [a, b, c] with target b and element x
          // becomes [a, x, b, c].
          IStrategoTerm[] inserted = new IStrategoTerm[elements.length + 1];
          System.arraycopy(elements, 0, inserted, 0, i);
          inserted[i] = element;
          System.arraycopy(elements, i, inserted, i + 1, elements.length - i);
          term = factory.annotateTerm(factory.makeList(inserted), term.getAnnotations());
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
