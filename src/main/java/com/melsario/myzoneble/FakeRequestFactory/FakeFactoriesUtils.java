/*
 * Builds a fixed-length key for a fetch request by joining the URL with every parameter value in
 * order and hashing the result with SHA-1.
 */
package com.melsario.myzoneble.FakeRequestFactory;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryStrategyFetchData;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

/**
 * Class created to decouple operations that are commonly used by sub-classes of FakeRequestFactory
 */

public class FakeFactoriesUtils {

     public static String  dataToFilename(VMFactoryStrategyFetchData dataToFetch){

         String filename = dataToFetch.getInfoProvider().getUrl();

         // Only values are appended, never keys, and each String array is flattened element by
         // element; for example, URL "u" with values "a" and {"b","c"} hashes the text "uabc".
         for(VolleyConnectorParameters parameter: dataToFetch.getParametersProvider().getParameters()){
             if(parameter.getValue() instanceof String[]){
                 for(String elem : (String[])parameter.getValue()){
                     filename += elem;
                 }
             }else{
                 filename += parameter.getValue().toString();
             }
         }

         // Guava's SHA-1 HashCode prints as 40 lowercase hex characters, so the key length never
         // depends on input size.
         return Hashing.sha1().hashString(filename, Charsets.UTF_8).toString();
     }

}
