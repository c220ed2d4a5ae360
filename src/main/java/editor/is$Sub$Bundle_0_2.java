/*
 * Tests whether a TypeBundle term lies below a given super type. The bundle's first child is
 * paired after superType and passed to is$Super_0_1, together with the env term used for type
 * lookups. Any other term, or a failed super check, makes it fail with null; on success the bundle
 * itself is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Sub$Bundle_0_2 extends Strategy 
{ 

  public static is$Sub$Bundle_0_2 instance = new is$Sub$Bundle_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm superType, IStrategoTerm env)
  {
    ITermFactory factory = context.getFactory();
    context.push("isSubBundle_0_2");
    IStrategoTerm builtinTmpVar1 = null;
    builtinTmpVar1 = current;
 
    if(current.getTermType() == IStrategoTerm.APPL)
    {
      if(editor_2._consTypeBundle_2 == ((IStrategoAppl)current).getConstructor())
      {
        current = current.getSubterm(0);
 
        // Order matters: is$Super_0_1 keeps the first element fixed and climbs from the second, so
        // swapping them would test the reverse relation.
        current = factory.makeTuple(new IStrategoTerm[]{superType, current});
        current = is$Super_0_1.instance.invoke(context, current, env);
        if(current != null)
        {
          current = builtinTmpVar1;
          context.popOnSuccess();
          return current;
        }
      }
    }
    context.popOnFailure();
    return null;
  }

}
