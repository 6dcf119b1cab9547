page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
11,-1,32,22,F28,S16,E44,M11,R1,a,weapon007,11
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
11,-1,40,28,F32,S16,E50,M12,R5,a,weapon022,8
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
12,2,35,24,F31,S17,E48,M12,R1,a,weapon003,11
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
12,2,42,31,F34,S18,E53,M14,R2,f,head005,7,SK6,15
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
13,1,38,26,F33,S18,E52,M13,R1,a,weapon021,12
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
13,1,47,33,F37,S18,E59,M14,R4,u,head022,9
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
999,0,40,40,F32,S18,E50,M20,R999,a,weapon027,20
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
999,0,40,40,F35,S18,E50,M10,R999,a,weapon034,30
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
999,0,40,40,F35,S18,E50,M10,R999,a,head004,11,SK12,10
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
999,0,40,40,F35,S18,E50,M10,R999,a,head004,10,SK3,10
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
