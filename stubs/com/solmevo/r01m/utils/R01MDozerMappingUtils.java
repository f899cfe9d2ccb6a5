/* Stand-in for the r01m model library bean mapping utilities (not the real product): hands on to Dozer 4.2. */
package com.solmevo.r01m.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.dozer.util.mapping.DozerBeanMapper;

public class R01MDozerMappingUtils {
    private static final Map MAPPERS = new HashMap();

    /** Maps the source to a new object of the class, with the mapping of the application:
     *  classpath file <appCode>/<appCode>.dozerBeanMapping.xml if present, plus properties of the same name. */
    public static Object map(final String appCode, final Object source, final Class destinationClass) {
        return _mapper(appCode).map(source, destinationClass);
    }
    private static synchronized DozerBeanMapper _mapper(final String appCode) {
        DozerBeanMapper mapper = (DozerBeanMapper) MAPPERS.get(appCode);
        if (mapper == null) {
            List files = new ArrayList();
            String file = appCode + "/" + appCode + ".dozerBeanMapping.xml";
            if (R01MDozerMappingUtils.class.getClassLoader().getResource(file) != null) files.add(file);
            mapper = new DozerBeanMapper(files);
            MAPPERS.put(appCode, mapper);
        }
        return mapper;
    }
}
