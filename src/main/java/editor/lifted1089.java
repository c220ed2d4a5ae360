/*
 * Matches a nested pattern level by level. The input, its second subterm and that subterm's first
 * subterm must each be applications whose constructors are identical to editor_2._consAtt_3,
 * _consPrimType_1 and _consName_1 in turn. The innermost term's first child is then bound to, or
 * checked against, name, and the unchanged input is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1089 extends Strategy 
{ 
  
TermReference name;


  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 

    IStrategoTerm tmp_constructor_0_1484 = null;

    if (term.getTermType() != IStrategoTerm.APPL)
      return null;
    tmp_constructor_0_1484 = ((IStrategoAppl)term).getConstructor();
    // Constructors are compared by reference, so they must be the same shared instances.
    if(editor_2._consAtt_3 != tmp_constructor_0_1484)
      return null;

    IStrategoTerm primType = term.getSubterm(1);
    IStrategoTerm tmp_constructor_0_1485 = null;

    if (primType.getTermType() != IStrategoTerm.APPL)
      return null;
    tmp_constructor_0_1485 = ((IStrategoAppl)primType).getConstructor();
    if(editor_2._consPrimType_1 != tmp_constructor_0_1485)
      return null;

    IStrategoTerm typeName = primType.getSubterm(0);
    IStrategoTerm tmp_constructor_0_1486 = null;

    if (typeName.getTermType() != IStrategoTerm.APPL)
      return null;
    tmp_constructor_0_1486 = ((IStrategoAppl)typeName).getConstructor();
    if(editor_2._consName_1 != tmp_constructor_0_1486)
      return null;

    if (name.value == null) { 
      name.value = typeName.getSubterm(0);
    } else if (name.value != typeName.getSubterm(0) && !name.value.match(typeName.getSubterm(0))) { 
      return null; 
    }

    return term;
  }



}
